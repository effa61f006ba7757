package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.InputAfterContract;
import com.view.MainActivity;

/**
 * Base for the stats layout. Only the activity is stored as a field. The five text views passed in
 * are not kept here.
 */
public abstract class StatsBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  public MainActivity activity;
  
  public StatsBaseBinding(Object paramObject, View paramView, int paramInt, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, TextView paramTextView5) {
    super(paramObject, paramView, paramInt);
  }
  
  public abstract void setViewModel(InputAfterContract paramViewContractF);
  
  public abstract void setActivity(MainActivity paramMainActivity);
}
