/*
 * Binds a notice dialog whose right view confirms and whose root and left views close it. The
 * constructor collects eight view slots, passes five to RatingBaseBinding2, keeps the root, left
 * and right views itself, makes three ClickListener objects and calls invalidateAll. The first
 * executeBindings pass attaches all three listeners. A click reads the activity at that moment and
 * calls its popupCallbacks. setViewModel does nothing, so only the activity matters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PopupCallbacks;
import app.ui.dialog.contract.NoticeContract;
import com.macisolution.freemusic.R;
import com.view.MainActivity;
import ui.listener.ClickListener;

@SuppressWarnings("unchecked")
public class RatingBinding extends RatingBaseBinding2 implements ClickListener.ClickCallback {
    
    /**
     * Maps the four texts and the center view to slots 3 to 7; slots 0 to 2 are the root, left and
     * right views.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    public final View.OnClickListener rightClickListener;
    
    public final View.OnClickListener rootClickListener;
    
    public final View.OnClickListener leftClickListener;
    
    /**
     * Bits: 2 activity, 4 listener setup, guarded by synchronized(this).
     */
    public long dirtyFlags;
    
    public final ConstraintLayout rootLayout;

    public final View leftView;

    public final View rightView;
    
    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.tv_1, 3);
        MB_VIEW_IDS.put(R.id.tv_2, 4);
        MB_VIEW_IDS.put(R.id.tv_3, 5);
        MB_VIEW_IDS.put(R.id.v_center, 6);
        MB_VIEW_IDS.put(R.id.tv_4, 7);
    }
    
    public RatingBinding(DataBindingComponent bC, View rootView) {
        // Eight slots, indexes 0 to 7.
        this(bC, rootView, mapBindings(bC, rootView, 8, null, MB_VIEW_IDS));
    }
    
    private RatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 7 is passed before slot 6 because the base takes tv4 before the center view.
        super(bindingComponent, root, 0, (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[7], (View) bindings[6]);
        
        // Every bit is set here; invalidateAll replaces it with 4 at the end of the constructor.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftView = (View) bindings[1];
        this.leftView.setTag(null);
        this.rightView = (View) bindings[2];
        this.rightView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        
        // Id 3 (right) leads to onNoticeConfirm; ids 1 (root) and 2 (left) both lead to
        // onNoticeClose.
        this.rightClickListener = new ClickListener(this, 3);
        this.rootClickListener = new ClickListener(this, 1);
        this.leftClickListener = new ClickListener(this, 2);
        // Must follow the listener assignments, because the 4 bit makes executeBindings() attach them.
        invalidateAll();
    }
    
    /**
     * Assigns 4 rather than ORing, so a pending activity bit is cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    
    /**
     * Takes a snapshot and clears the flags under the lock, so a setter that runs during the pass
     * marks the next pass. Only bit 4 does work.
     */
    @Override
    public void executeBindings() {
        long flags = 0;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 4) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.leftView.setOnClickListener(this.leftClickListener);
            this.rightView.setOnClickListener(this.rightClickListener);
        }
    }

    @Override
    public void setActivity(MainActivity activity) {
        this.activity = activity;
        synchronized (this) {
            // Not read in executeBindings(); the activity is looked up when a click arrives.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    /**
     * No observable fields, so no field change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores nothing and sets no bit, yet setVariable still returns true for BR.viewModel.
     */
    @Override
    public void setViewModel(NoticeContract viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((NoticeContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
    
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        MainActivity activity = this.activity;
        
        // Example: a tap on the right view arrives as id 3 and calls onNoticeConfirm. A null
        // activity or null popupCallbacks drops the click, and any other id does nothing.
        switch (sourceId) {
            case 3: {
                PopupCallbacks popupCallbacks0 = (activity != null) ? activity.popupCallbacks : null;
                if (popupCallbacks0 != null) {
                    popupCallbacks0.onNoticeConfirm();
                }
                break;
            }
            case 1: {
                PopupCallbacks popupCallbacks1 = (activity != null) ? activity.popupCallbacks : null;
                if (popupCallbacks1 != null) {
                    popupCallbacks1.onNoticeClose();
                }
                break;
            }
            case 2: {
                PopupCallbacks popupCallbacks2 = (activity != null) ? activity.popupCallbacks : null;
                if (popupCallbacks2 != null) {
                    popupCallbacks2.onNoticeClose();
                }
                break;
            }
        }
    }
}
