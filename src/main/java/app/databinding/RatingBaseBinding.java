package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.dialog.contract.InputRatingContract;
import com.utils.rating.AndRatingBar;
import com.view.MainActivity;

/**
 * Base for the rating layout. Only the input, the rating bar and the footer are kept. The four
 * text views passed in are not stored.
 */
public abstract class RatingBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  public final View footer;
  
  public final EditText edtInput;
  
  public MainActivity activity;
  
  public final AndRatingBar rating;
  
  public InputRatingContract viewModel;
  
  public RatingBaseBinding(Object paramObject, View paramView, int paramInt, EditText paramEditText, AndRatingBar paramAndRatingBar, TextView paramTextView1, TextView paramTextView2, TextView paramTextView3, TextView paramTextView4, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.edtInput = paramEditText;
    this.rating = paramAndRatingBar;
    this.footer = paramView1;
  }
  
  public abstract void setViewModel(InputRatingContract paramViewContractG);
  
  public abstract void setActivity(MainActivity paramMainActivity);
}
