/*
 * Makes a tap on the finish dialog's root ConstraintLayout dismiss its FinishContract view model.
 * The constructor takes the root and the contents layout from a two-slot array, stores itself on
 * the root and calls invalidateAll(). The 0x4 bit that invalidateAll() sets lets executeBindings()
 * attach the one listener. setViewModel() records the model and marks bit 0x1, and the tap handler
 * reads that model when the tap happens.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.macisolution.freemusic.R;
import com.view.MainActivity;
import app.ui.dialog.contract.FinishContract;
import app.ui2.AppUtilsKt;
import ui.listener.ClickListener;

public class FinishDialogBindingImpl extends FinishDialogBinding implements ClickListener.ClickCallback {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Only the contents layout is listed, in slot 1. Slot 0 is the root, which is read as
    // clFinishDlg.
    sViewsWithIds.put(R.id.ll_finish_dlg_contents, 1);
  }

  public long mDirtyFlags = -1L;

  public final View.OnClickListener mCallback1;

  public FinishDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private FinishDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[1]
            );
    this.clFinishDlg.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed, but onItemClick ignores the id, so any tap routed here dismisses.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Bit 0x1 triggers no view change in executeBindings(), because clicks read mViewModel live.
   */
  @Override
  public void setViewModel(FinishContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
  @Override
  public void setActivity(MainActivity Activity) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit attaches the listener. Flags of just 0x1 after setViewModel() skip
    // this branch.
    if ((dirtyFlags & 0x4L) != 0) {
      this.clFinishDlg.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    boolean viewModelJavaLangObjectNull = false;
    FinishContract viewModel = this.mViewModel;

    viewModelJavaLangObjectNull = (viewModel) != (null);
    // With no view model set, a tap does nothing.
    if (viewModelJavaLangObjectNull) {

      AppUtilsKt.dismiss(viewModel);
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids other than BR.viewModel and BR.activity.
    if (BR.viewModel == variableId) setViewModel((FinishContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
