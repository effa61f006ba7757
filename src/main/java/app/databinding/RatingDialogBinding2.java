/*
 * Binds a rating input dialog. The constructor collects ten view slots, passes seven to
 * RatingBaseBinding, keeps the root, left and right views itself, makes three ClickListener
 * objects and calls invalidateAll so the first executeBindings pass attaches them. setViewModel
 * and setActivity store their values and mark bits that no pass reads. A click reads both values
 * at that moment. The root and left views cancel through the activity's popupCallbacks, and the
 * right view submits the text typed in the view model's input field.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.PopupCallbacks;
import app.ui.binding.InputRatingView;
import app.ui.dialog.contract.InputRatingContract;
import com.macisolution.freemusic.R;
import com.utils.rating.AndRatingBar;
import com.view.MainActivity;
import ui.listener.ClickListener;

public class RatingDialogBinding2 extends RatingBaseBinding implements ClickListener.ClickCallback {

    /**
     * Maps the seven base views to slots 3 to 9; slots 0 to 2 are the root, left and right views.
     */
    public static final SparseIntArray MB_VIEW_IDS;

    public final View.OnClickListener rootClickListener;

    public final View.OnClickListener rightClickListener;

    public final View.OnClickListener leftClickListener;

    /**
     * Guarded by synchronized(this). Setters OR bits in, and executeBindings takes and clears them
     * all at once.
     */
    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final View leftView;
    public final View rightView;

    static {
        MB_VIEW_IDS = new SparseIntArray();
        MB_VIEW_IDS.put(R.id.tv_1, 3);
        MB_VIEW_IDS.put(R.id.tv_2, 4);
        MB_VIEW_IDS.put(R.id.rating, 5);
        MB_VIEW_IDS.put(R.id.edt_input, 6);
        MB_VIEW_IDS.put(R.id.tv_4, 7);
        MB_VIEW_IDS.put(R.id.v_center, 8);
        MB_VIEW_IDS.put(R.id.tv_3, 9);
    }

    public RatingDialogBinding2(DataBindingComponent bC, View rootView) {
        // Ten slots, indexes 0 to 9.
        this(bC, rootView, mapBindings(bC, rootView, 10, null, MB_VIEW_IDS));
    }
    private RatingDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base in its order: input 6, rating bar 5, then texts 3, 4, 9 and 7, and
        // center view 8.
        super(bindingComponent, root, 0
                , (EditText) bindings[6]
                , (AndRatingBar) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
                , (View) bindings[8]
        );
        // All bits are set here, but invalidateAll() at the end overwrites them with the listener bit alone.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftView = (View) bindings[1];
        this.leftView.setTag(null);
        this.rightView = (View) bindings[2];
        this.rightView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this);
        // listeners

        this.leftClickListener = new ClickListener(this, 2);
        this.rightClickListener = new ClickListener(this, 3);
        this.rootClickListener = new ClickListener(this, 1);
        // Must run after all three listeners are assigned, because the 0x4 bit makes executeBindings() attach
        // them.
        invalidateAll();
    }

    @Override
    public void setViewModel(InputRatingContract vm) {
        // Stored for use at click time, where id 3 casts it to InputRatingView.
        this.viewModel = vm;
        synchronized(this) {
            // Only the 0x4 bit leads to view work in executeBindings(). The vm and main bits just keep hasPendingBindings()
            // reporting pending changes.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Bit 0x2 leads to no view work; the activity is read only when a click arrives.
     */
    @Override
    public void setActivity(MainActivity main) {
        this.activity = main;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        requestRebind();
    }

    /**
     * Assigns rather than ORs, so any pending vm or main bits are cleared.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including bits that executeBindings ignores.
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
     * No observable fields, so this never asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot and clears the flags under the lock, so a setter that runs during the pass
     * marks the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.leftView.setOnClickListener(this.leftClickListener);
            this.rightView.setOnClickListener(this.rightClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId, View callbackArg0) {
        // vm
        InputRatingContract vm = this.viewModel;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // main != null
        boolean mainJavaLangObjectNull = false;
        // main
        MainActivity main = this.activity;
        // main.popupCallbacks != null
        boolean mainPopupcallbacksJavaLangObjectNull = false;
        // main.popupCallbacks
        PopupCallbacks mainPopupcallbacks = null;

        // Ids 1 and 2 need only the activity and its popupCallbacks, and both cancel the same way.
        // Id 3 also needs a non-null view model. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    mainPopupcallbacks = main.popupCallbacks;
                    mainPopupcallbacksJavaLangObjectNull = (mainPopupcallbacks) != (null);
                    if (mainPopupcallbacksJavaLangObjectNull) {

                        mainPopupcallbacks.onInputCancel();
                    }
                }
                break;
            }
            case 2: {
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    mainPopupcallbacks = main.popupCallbacks;
                    mainPopupcallbacksJavaLangObjectNull = (mainPopupcallbacks) != (null);
                    if (mainPopupcallbacksJavaLangObjectNull) {

                        mainPopupcallbacks.onInputCancel();
                    }
                }
                break;
            }
            case 3: {
                mainJavaLangObjectNull = (main) != (null);
                if (mainJavaLangObjectNull) {

                    mainPopupcallbacks = main.popupCallbacks;
                    mainPopupcallbacksJavaLangObjectNull = (mainPopupcallbacks) != (null);
                    vmJavaLangObjectNull = (vm) != (null);
                    // Example: with "great" typed in the view model's input, a tap on the right
                    // view calls onInputSubmit("great"). If the view model is null, the submit is
                    // dropped even though the activity is set.
                    if (mainPopupcallbacksJavaLangObjectNull && vmJavaLangObjectNull) {
                        // vm must be an InputRatingView or this cast throws ClassCastException. The
                        // input's current text is read at click time.
                        EditText input = ((InputRatingView) vm).getBinding().edtInput;

                        mainPopupcallbacks.onInputSubmit(input.getText().toString());
                    }
                }
                break;
            }
        }
    }
    /**
     * Unknown ids return false; a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) setViewModel((InputRatingContract) variable);
        else if (BR.activity == variableId) setActivity((MainActivity) variable);
        else return false;
        return true;
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): main
        flag 2 (0x4L): null
    flag mapping end*/
}
