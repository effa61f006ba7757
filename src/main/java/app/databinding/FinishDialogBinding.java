/*
 * Declares the abstract binding for the finish dialog. It keeps the root ConstraintLayout and the
 * inner LinearLayout as final fields and leaves both variable setters to FinishDialogBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;
import app.ui.dialog.contract.FinishContract;

public abstract class FinishDialogBinding extends ViewDataBinding {

  public static final int ROOT_ID = 0;

  /**
   * Written by setViewModel() in FinishDialogBindingImpl and read there on each tap.
   */
  public FinishContract mViewModel;

  public final ConstraintLayout clFinishDlg;

  public final LinearLayout llFinishDlgContents;

  public FinishDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clFinishDlg, LinearLayout llFinishDlgContents) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFinishDlg = clFinishDlg;
    this.llFinishDlgContents = llFinishDlgContents;
  }

  public abstract void setViewModel(FinishContract viewModel);

  public abstract void setActivity(MainActivity activity);
}
