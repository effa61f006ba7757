/*
 * Declares the abstract binding for a status layout with three text views. It holds the
 * MainActivity that StatusBindingImpl's tap handler reads, and both variable setters are abstract.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;
import app.ui.dialog.contract.UpdateContract;

public abstract class StatusBinding extends ViewDataBinding {

  public static final int ROOT_ID = 0;

  /**
   * Written by setActivity() in StatusBindingImpl and read when tv3 is tapped.
   */
  public MainActivity mActivity;

  public final TextView tv1;

  public final TextView tv2;

  public final TextView tv3;

  /**
   * tv1, tv2 and tv3 map in order to the fields of the same names.
   */
  public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  public abstract void setViewModel(UpdateContract viewModel);

  public abstract void setActivity(MainActivity activity);
}
