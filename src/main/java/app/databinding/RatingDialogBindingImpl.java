/*
 * Binds the rating dialog layout. The constructor maps seven views into an array, keeps the root
 * container and a bottom divider, and creates two click listeners that call back into onItemClick
 * with ids 1 and 2. executeBindings only attaches those listeners, and only on a full invalidate.
 * The presenter and activity variables are read at click time, not at bind time, so setting them
 * just records a dirty bit and schedules a pass. No fields are observed, so onFieldChange never
 * marks the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.macisolution.freemusic.R;
import com.utils.rating.AndRatingBar;
import com.view.MainActivity;

import app.ui.PopupCallbacks;
import app.ui.binding.RatingView;
import app.ui.dialog.contract.RatingContract;
import ui.listener.ClickListener;

public class RatingDialogBindingImpl extends RatingDialogBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids take slots 2 to 6. Slots 0 and 1 hold the root container and the divider,
        // which the constructor reads by position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.tv_2, 3);
        sViewsWithIds.put(R.id.rating, 4);
        sViewsWithIds.put(R.id.v_bottom, 5);
        sViewsWithIds.put(R.id.tv_3, 6);

    }

    public final ConstraintLayout container;
    public final View bottomDivider;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public long mDirtyFlags = -1L;


    public RatingDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        // There are no includes, hence null, and seven slots cover indices 0 to 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds)
        );
    }

    private RatingDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, view, 0
                , (AndRatingBar) os[4]
                , (TextView) os[2]
                , (TextView) os[3]
                , (TextView) os[6]
                , (View) os[5]
        );
        this.container = (ConstraintLayout) os[0];
        this.container.setTag(null);
        this.bottomDivider = (View) os[1];
        this.bottomDivider.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Container clicks arrive in onItemClick as id 1 and divider clicks as id 2.
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int viewItemId, View view) {
        switch (viewItemId) {
            case 1:
                // With no presenter set the click does nothing; a presenter that is not a
                // RatingView fails the cast with ClassCastException.
                RatingContract presenter = ratingPresenter;
                if (presenter == null) {
                    return;
                }
                ((RatingView) presenter).refreshRating();
                break;
            case 2:
                // Both the activity and its popupCallbacks must be present; if either is null the
                // click is dropped.
                MainActivity mainActivity = activity;
                if (mainActivity == null) {
                    return;
                }
                PopupCallbacks popupController = mainActivity.popupCallbacks;
                if (popupController == null) {
                    return;
                }
                popupController.onRatingSubmit();
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listeners. After setPresenter the word is 0x1,
        // and 0x1 & 0x4 is 0, so nothing is rebound; the listeners read the variables lazily
        // anyway.
        if ((dirtyFlags & 0x4L) != 0) {
            this.container.setOnClickListener(mCallback1);
            this.bottomDivider.setOnClickListener(mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit executeBindings acts on, so each full invalidate reattaches both
            // listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object2, int fieldId) {
        return false;
    }

    @Override
    public void setPresenter(RatingContract ratingPresenter) {
        this.ratingPresenter = ratingPresenter;
        synchronized (this) {

            // Bit 0x1 only makes hasPendingBindings true and schedules a pass; executeBindings
            // does no work for it.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized (this) {

            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false.
        if (BR.presenter == variableId) setPresenter((RatingContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }

}
