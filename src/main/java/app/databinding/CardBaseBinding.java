package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.PathAndName;
import app.util2.RowActions;

/**
 * Base for a card row with two images, two texts and a divider. The item, position and view model
 * arrive later through the abstract setters.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  public final View divider;
  
  public final AppCompatImageView firstImage;
  
  public final TextView tvTitle;
  
  public RowActions item;
  
  protected Integer position;
  
  public final AppCompatImageView secondImage;
  
  public final TextView tvDuration;
  
  protected PathAndName viewModel;
  
  /**
   * The argument order is first image, second image, title text, duration text, divider. Subclass
   * casts must follow it.
   */
  public CardBaseBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2, TextView paramTextView1, TextView paramTextView2, View paramView1) {
    super(paramObject, paramView, paramInt);
    this.firstImage = paramAppCompatImageView1;
    this.secondImage = paramAppCompatImageView2;
    this.tvTitle = paramTextView1;
    this.tvDuration = paramTextView2;
    this.divider = paramView1;
  }
  
  public abstract void setItem(RowActions rowActions);
  
  public abstract void setViewModel(PathAndName paramPathAndName);
  
  public abstract void setPosition(Integer paramInteger);
  
  public PathAndName getViewModel() {
    return this.viewModel;
  }
  
  public Integer getPosition() {
    return this.position;
  }
}
