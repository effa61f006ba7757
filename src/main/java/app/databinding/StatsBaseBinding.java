/*
 * Base for a layout with five text views. It keeps only the activity its click handler reads.
 * StatsBinding stores the activity in setActivity and drops the InputAfterContract passed to
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.InputAfterContract;
import com.view.MainActivity;

public abstract class StatsBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  public MainActivity activity;
  
  public StatsBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5) {
    super(bindingComponent, root, localFieldCount);
  }
  
  public abstract void setViewModel(InputAfterContract viewModel);
  
  public abstract void setActivity(MainActivity activity);
}
