/*
 * Base for a header binding that holds download and share images and the TopFragment its listeners
 * act on. PermissionBinding implements setFragment by storing the fragment, marking it dirty and
 * scheduling a rebind that points its share and back listeners at it.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.view.TopFragment;

public abstract class TopFragmentBinding extends ViewDataBinding {
  public final AppCompatImageView ivDownload;
  
  public TopFragment fragment;
  
  public final AppCompatImageView ivShare;
  
  /**
   * PermissionBinding passes slot 3 as the download image and slot 2 as the second.
   */
  public TopFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView ivDownload, AppCompatImageView ivShare) {
    super(bindingComponent, root, localFieldCount);
    this.ivDownload = ivDownload;
    this.ivShare = ivShare;
  }
  
  public abstract void setFragment(TopFragment fragment);
}
