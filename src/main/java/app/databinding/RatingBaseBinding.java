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
  
  public RatingBaseBinding(Object bindingComponent, View root, int localFieldCount, EditText edtInput, AndRatingBar rating, TextView tv1, TextView tv2, TextView tv3, TextView tv4, View footer) {
    super(bindingComponent, root, localFieldCount);
    this.edtInput = edtInput;
    this.rating = rating;
    this.footer = footer;
  }
  
  public abstract void setViewModel(InputRatingContract viewModel);
  
  public abstract void setActivity(MainActivity activity);
}
