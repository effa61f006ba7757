/*
 * Binds the profile screen. The constructor collects six view slots, passes them to
 * MainActivityBaseBinding, makes one ClickListener per text view with ids 1 to 3 and calls
 * invalidateAll. The first executeBindings pass sees the setup bit and attaches the three
 * listeners. A click reads the activity at that moment and forwards to its popupCallbacks, so
 * setActivity can come before or after the views are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PopupCallbacks;
import com.macisolution.freemusic.R;
import com.view.MainActivity;
import ui.listener.ClickListener;

public class ProfileBinding extends MainActivityBaseBinding implements ClickListener.ClickCallback {

    /**
     * Lists only the image (slot 4) and the name (slot 5); slots 0 to 3 are the root and the three
     * text views.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    /**
     * Guarded by synchronized(this). Any set bit makes hasPendingBindings return true.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener shareTextClickListener;

    public final View.OnClickListener rateTextClickListener;

    public final View.OnClickListener feedbackTextClickListener;

    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.iv_bi, 4);
        MB_VIEW_IDS.put(R.id.tv_name, 5);
    }

    public ProfileBinding(DataBindingComponent bC, View rootView) {
        // Six slots, indexes 0 to 5.
        this(bC, rootView, mapBindings(bC, rootView, 6, null, MB_VIEW_IDS));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its parameter order: image 4, name 5, share 2, rate 3, feedback
        // 1.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
        );
        // -1 marks every bit; invalidateAll at the end of the constructor replaces it with 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareText.setTag(null);
        this.rateText.setTag(null);
        this.feedbackText.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners

        this.shareTextClickListener = new ClickListener(this, 2);
        // Each id maps a view to a menu item in onItemClick: feedbackText 1 goes to first,
        // shareText 2 to second, rateText 3 to third.
        this.rateTextClickListener = new ClickListener(this, 3);
        this.feedbackTextClickListener = new ClickListener(this, 1);
        // Called after all three listeners exist, because the 0x2 bit makes executeBindings() attach them.
        invalidateAll();
    }

    @Override
    public void setActivity(MainActivity main) {
        this.activity = main;
        synchronized(this) {
            // This bit is never read in executeBindings(); the activity is looked up on each click instead.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    /**
     * Assigns 0x2 rather than ORing, so a pending activity bit is cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit, used or not, is still set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No observable fields, so this returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock. Only the 0x2 bit leads to work, which is
     * attaching the listeners.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareText.setOnClickListener(this.shareTextClickListener);
            this.rateText.setOnClickListener(this.rateTextClickListener);
            this.feedbackText.setOnClickListener(this.feedbackTextClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        MainActivity vm = this.activity;
        // vm.popupCallbacks
        PopupCallbacks vmPopupcallbacks = null;

        // A tap on rateText arrives as id 3 and calls onRatingMarket, and a tap on feedbackText
        // arrives as id 1 and calls onFeedback. When the activity or its popupCallbacks is null,
        // the click is dropped.
        switch(sourceId) {
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPopupcallbacks = vm.popupCallbacks;
                    if (vmPopupcallbacks != null) {
                        vmPopupcallbacks.onFeedback();
                    }
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPopupcallbacks = vm.popupCallbacks;
                    if (vmPopupcallbacks != null) {
                        vmPopupcallbacks.onRatingMarket();
                    }
                }
                break;
            }
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vmPopupcallbacks = vm.popupCallbacks;
                    if (vmPopupcallbacks != null) {
                        vmPopupcallbacks.onShare();
                    }
                }
                break;
            }
        }
    }

    /**
     * Only BR.activity is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
