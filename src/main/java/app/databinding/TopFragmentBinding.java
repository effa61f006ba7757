package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.TopFragment;

/**
 * Base for the top bar. Both images are fixed at construction, and the fragment is supplied later
 * through setFragment.
 */
public abstract class TopFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView ivDownload;
  
  public TopFragment fragment;
  
  public final AppCompatImageView secondImage;
  
  /**
   * PermissionBinding passes slot 3 as the download image and slot 2 as the second.
   */
  public TopFragmentBinding(Object paramObject, View paramView, int paramInt, AppCompatImageView paramAppCompatImageView1, AppCompatImageView paramAppCompatImageView2) {
    super(paramObject, paramView, paramInt);
    this.ivDownload = paramAppCompatImageView1;
    this.secondImage = paramAppCompatImageView2;
  }
  
  public abstract void setFragment(TopFragment paramTopFragment);
}
