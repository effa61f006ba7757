/*
 * Concrete popup binding on top of MainBaseBinding. The constructor maps eight views from the
 * root, hands five of them to the base class, keeps the bar and two buttons itself, and creates
 * four click listeners with numeric source ids. The first rebind, driven by the full-rebind bit,
 * attaches those listeners. Later setter calls only set bits and request rebinds that change no
 * views. Every click comes back to onItemClick, which either dismisses the popup or calls the
 * activity's popup callbacks for rating and exit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.binding.FinishDefaultContentsView;
import app.ui.dialog.contract.FinishDefaultContentsContract;
import app.ui2.AppUtilsKt;

import com.macisolution.freemusic.R;
import com.view.MainActivity;

/**
 * Binding for the plain finish popup (view_finish_default_contents). Clicks are routed through ClickListener callbacks, and each
 * callback reads playlist or activity only when the click happens. Setting those fields therefore
 * needs no rebind.
 */
public class ControlBarBinding extends MainBaseBinding implements ClickListener.ClickCallback {

    /**
     * Holds the id-only views and their slots, 4 to 7, in the bindings array. Slots 0 to 3 are the
     * tagged views read in the private constructor: 0 the bar, 1 tv2, 2 cancel and 3 exit.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
        sViewsWithIds.put(R.id.tv_4, 7);
    }

    public final View exitButton;
    public final View cancelButton;

    public final ConstraintLayout controlBar;
    /**
     * Bit 0x1 is the playlist, 0x2 the activity and 0x4 a full rebind. The constructor's invalidateAll()
     * replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ControlBarBinding(DataBindingComponent bindingComponent, View root) {
        // The bindings array has 8 slots, one for each view listed above or tagged in the layout;
        // the filled array goes to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ControlBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no fields, which is why onFieldChange
        // always returns false. The slots are passed to the base as image, tv1, tv2, tv3, tv4, so
        // tv2 is slot 1.
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7]);

        this.controlBar = (ConstraintLayout) bindings[0];
        this.controlBar.setTag(null);
        this.cancelButton = (View) bindings[2];
        this.cancelButton.setTag(null);
        this.exitButton = (View) bindings[3];
        this.exitButton.setTag(null);
        this.tv2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be found again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is the bar, 2 the rate line (tv2), 3 the cancel button and 4 exit. They
        // must match the cases in onItemClick. All four listeners are created before invalidateAll(), so they
        // exist when the binding is first marked dirty.
        this.controlBarClickListener =
                new ClickListener(this, 1);
        rateClickListener = new ClickListener(this, 2);
        exitClickListener = new ClickListener(this, 4);
        cancelClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    public final View.OnClickListener controlBarClickListener;
    public final View.OnClickListener rateClickListener;
    public final View.OnClickListener exitClickListener;
    public final View.OnClickListener cancelClickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than ORed, so any pending playlist or activity bit is
            // dropped; those bits trigger no view work in executeBindings anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x1 and 0x2, which executeBindings does
            // nothing with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                     Object object,
                     int fieldId) {
        // No observable is ever registered (the local field count is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public void setPlaylist(FinishDefaultContentsContract playlist) {
        // The field is written before the dirty bit is set. onItemClick reads it at click time, so
        // a new playlist applies from the next click on, even though the rebind itself touches no
        // views.
        this.playlist = playlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlist);
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {
        // Like setPlaylist, this matters only to onItemClick. Its cases 2 and 4 read the activity
        // when the click happens.
        this.activity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        // The flags are read and cleared together under the lock, so a setter that runs during
        // this pass leaves its bit for the next rebind.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Only the full-rebind bit does work. For example, after setPlaylist alone the flags are
        // 0x1, and 0x1 & 0x4 is 0, so no view is touched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.controlBar.setOnClickListener(controlBarClickListener);
            this.exitButton.setOnClickListener(exitClickListener);
            this.cancelButton.setOnClickListener(cancelClickListener);
            this.tv2.setOnClickListener(rateClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // sourceId is the id given to each ClickListener in the constructor. Any id outside 1 to 4
        // falls through and does nothing.
        switch (sourceId) {

            case 3: {
                FinishDefaultContentsContract viewModel = this.playlist;

                // A null playlist, as before setPlaylist has been called, makes the click a no-op.
                // Otherwise the playlist must be a FinishDefaultContentsView for the cast to
                // succeed.
                if (viewModel != null) {
                    AppUtilsKt.dismiss((FinishDefaultContentsView) viewModel);
                }
                break;
            }

            // A tap on the bar itself dismisses the popup exactly as cancel does.
            case 1: {
                FinishDefaultContentsContract viewModel = this.playlist;
                if (viewModel != null) {
                    AppUtilsKt.dismiss((FinishDefaultContentsView) viewModel);
                }
                break;
            }

            case 2: {
                MainActivity activity = this.activity;
                // The rating click does nothing if either the activity or its popupCallbacks is
                // null.
                if (activity != null) {
                    PopupCallbacks popupCallbacks = activity.popupCallbacks;

                    if (popupCallbacks != null) {
                        popupCallbacks.onRatingMarket();
                    }

                }
                break;
            }
            case 4: {
                MainActivity activity = this.activity;

                // Exit has the same two null guards as rating but calls onExit.
                if (activity != null) {
                    PopupCallbacks popupCallbacks = activity.popupCallbacks;

                    if (popupCallbacks != null) {
                        popupCallbacks.onExit();
                    }

                }
                break;
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an unknown id so the caller knows the variable was not taken. A known
        // id casts the value to that setter's type.
        if (BR.playlist == variableId) setPlaylist((FinishDefaultContentsContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
}
