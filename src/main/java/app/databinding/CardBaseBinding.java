package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.PathAndName;
import app.util2.RowActions;

/**
 * Base for a card row with two images, two texts and a vBg. The item, position and view model
 * arrive later through the abstract setters.
 */
public abstract class CardBaseBinding extends ViewDataBinding {
  public static final int sLayoutIndex = 0;
  
  public final View vBg;
  
  public final AppCompatImageView ivDelete;
  
  public final TextView tvTitle;
  
  public RowActions item;
  
  protected Integer position;
  
  public final AppCompatImageView ivThumb;
  
  public final TextView tvDuration;
  
  protected PathAndName viewModel;
  
  /**
   * The argument order is first image, second image, title text, duration text, vBg. Subclass
   * casts must follow it.
   */
  public CardBaseBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivDelete, AppCompatImageView ivThumb, TextView tvTitle, TextView tvDuration, View vBg) {
    super(bindingComponent, root, localFieldCount);
    this.ivDelete = ivDelete;
    this.ivThumb = ivThumb;
    this.tvTitle = tvTitle;
    this.tvDuration = tvDuration;
    this.vBg = vBg;
  }
  
  public abstract void setItem(RowActions rowActions);
  
  public abstract void setViewModel(PathAndName viewModel);
  
  public abstract void setPosition(Integer position);
  
  public PathAndName getViewModel() {
    return this.viewModel;
  }
  
  public Integer getPosition() {
    return this.position;
  }
}
