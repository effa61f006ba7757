/*
 * Base for a layout with four text views, holding the activity and a FinishRatingContract view
 * model that click handlers read. Subclasses store both through the abstract setters.
 * ControlsBinding sets them without touching any view, because its clicks read the public fields
 * at the moment they happen.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.FinishRatingContract;
import com.view.MainActivity;

public abstract class ControlsBaseBinding extends ViewDataBinding {
  public static final int sIncludeIndex = 0;
  
  public final TextView tv1;
  
  public final TextView tv4;
  
  public MainActivity activity;
  
  public final TextView tv2;
  
  public final TextView tv3;
  
  public FinishRatingContract viewModel;
  
  public ControlsBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView iv1, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
    super(bindingComponent, root, localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
  }
  
  public abstract void setActivity(MainActivity activity);
  
  public abstract void setViewModel(FinishRatingContract viewModel);
}
