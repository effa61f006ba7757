/*
 * Holds the view model and activity references that ButtonPairBinding's setters write and that its
 * click handler reads when a tap arrives.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.MainActivity;
import app.ui.dialog.contract.FavoriteDeleteAllContract;

/**
 * Abstract binding whose variables are a FavoriteDeleteAllContract view model and a MainActivity. It
 * exposes no view fields.
 */
public abstract class MainActivityBinding2 extends ViewDataBinding {

  public static final int ROOT_ID = 0;

  public FavoriteDeleteAllContract mViewModel;

  public MainActivity mActivity;

  /**
   * The four views are taken in a fixed order to match the subclass's call, but only the root and
   * the local field count are forwarded to ViewDataBinding.
   */
  public MainActivityBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivClose, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(FavoriteDeleteAllContract viewModel);

  public abstract void setActivity(MainActivity activity);
}
