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
 * Binding for the control bar. Clicks are routed through ClickListener callbacks, and each
 * callback reads playlist or activity only when the click happens. Setting those fields therefore
 * needs no rebind.
 */
public class ControlBarBinding extends MainBaseBinding implements ClickListener.ClickCallback {

    /**
     * Static view ids for slots 4–7 of the 8-entry view array. These views carry no binding
     * expression.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_1, 4);
        sViewsWithIds.put(R.id.tv_1, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
        sViewsWithIds.put(R.id.tv_4, 7);
    }

    public final View closeButton;
    public final View dialogButton;

    public final ConstraintLayout controlBar;
    /**
     * Bit 0x1 is the playlist, 0x2 the activity and 0x4 a full rebind. The constructor's invalidateAll()
     * replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ControlBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ControlBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatImageView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7]);

        this.controlBar = (ConstraintLayout) bindings[0];
        this.controlBar.setTag(null);
        this.dialogButton = (View) bindings[2];
        this.dialogButton.setTag(null);
        this.closeButton = (View) bindings[3];
        this.closeButton.setTag(null);
        this.tv2.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids: 1 is the bar, 2 play (tv2), 3 the dialog button and 4 close. They
        // must match the cases in onItemClick. All four listeners are created before invalidateAll(), so they
        // exist when the binding is first marked dirty.
        this.controlBarClickListener =
                new ClickListener(this, 1);
        playClickListener = new ClickListener(this, 2);
        closeClickListener = new ClickListener(this, 4);
        dialogClickListener = new ClickListener(this, 3);
        invalidateAll();
    }

    public final View.OnClickListener controlBarClickListener;
    public final View.OnClickListener playClickListener;
    public final View.OnClickListener closeClickListener;
    public final View.OnClickListener dialogClickListener;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    @Override
    public void setPlaylist(FinishDefaultContentsContract Playlist) {
        this.playlist = Playlist;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlist);
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Listeners are attached only on a full rebind. Setting the playlist or the activity
        // leaves them unchanged, because the callbacks read those fields at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.controlBar.setOnClickListener(controlBarClickListener);
            this.closeButton.setOnClickListener(closeClickListener);
            this.dialogButton.setOnClickListener(dialogClickListener);
            this.tv2.setOnClickListener(playClickListener);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        switch (sourceId) {

            case 3: {
                FinishDefaultContentsContract Playlist = this.playlist;

                if ((Playlist != null ? true : false)) {
                    // The playlist must be a FinishDefaultContentsView, or this cast throws.
                    AppUtilsKt.dismiss((FinishDefaultContentsView) Playlist);
                }
                break;
            }

            case 1: {
                FinishDefaultContentsContract Playlist = this.playlist;
                if ((Playlist != null ? true : false)) {
                    AppUtilsKt.dismiss((FinishDefaultContentsView) Playlist);
                }
                break;
            }

            case 2: {
                MainActivity Activity = this.activity;
                if ((Activity != null ? true : false)) {
                    PopupCallbacks popupCallbacks = Activity.popupCallbacks;

                    if ((popupCallbacks != null ? true : false)) {
                        popupCallbacks.onRatingMarket();
                    }

                }
                break;
            }
            case 4: {
                MainActivity Activity = this.activity;

                if ((Activity != null ? true : false)) {
                    PopupCallbacks popupCallbacks = Activity.popupCallbacks;

                    if ((popupCallbacks != null ? true : false)) {
                        popupCallbacks.onExit();
                    }

                }
                break;
            }
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.playlist == variableId) setPlaylist((FinishDefaultContentsContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
}
