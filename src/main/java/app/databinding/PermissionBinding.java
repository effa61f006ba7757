/*
 * Binds a header with back, share and download images to a TopFragment. The back and share
 * listeners are created once, reused, and pointed at the current fragment on each fragment change
 * or full rebind. The download image gets a fixed listener that asks for storage read and write
 * permission and hands the result to a DownloadClickGate for that fragment. Bits: 0x2 fragment,
 * 0x4 full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listener.ClickListener;
import app.ui.ShareRunnable;
import app.ui.ListFragment;
import app.input.DownloadClickGate;
import app.ui2.AppUtilsKt;
import com.macisolution.freemusic.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.view.TopFragment;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public class PermissionBinding extends TopFragmentBinding implements ClickListener.ClickCallback {
  
  public PermissionBinding.ShareListener shareListener;
  
  public PermissionBinding.NavigateListener navigateListener;
  
  public long mDirtyFlags = -1L;
  
  public final ConstraintLayout rootLayout;
  
  public final AppCompatImageView ivBack;
  
  public final View.OnClickListener mCallback5;
  
  public PermissionBinding(DataBindingComponent bindingComponent, View root) {
    // There are four slots and no id map. Slots 1 to 3 are the back, share and download
    // images and 0 is the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }
  
  private PermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[3], (AppCompatImageView)bindings[2]);
    this.ivDownload.setTag(null);
    this.ivShare.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.ivBack = (AppCompatImageView)bindings[1];
    this.ivBack.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The id 1 is never checked, because onItemClick treats every click the same way.
    this.mCallback5 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    // A click before a fragment is set does nothing.
    TopFragment topFragment = this.fragment;
    if (topFragment != null) {
      RxPermissions rxPermissions = topFragment.rxPermissions;
      // If the fragment has not assigned rxPermissions, this throws
      // UninitializedPropertyAccessException naming that property. The fragment must therefore set
      // it before the download image is clicked.
      if (rxPermissions == null) {
        Intrinsics.throwUninitializedPropertyAccessException("rxPermissions");
        throw null;
      } 
      // Both permissions are requested in one call, and RxPermissions emits true only when all are
      // granted. The gate is built for the fragment that was current at click time.
      rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
          .subscribe(new DownloadClickGate(topFragment));
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    TopFragment topFragment = this.fragment;
    PermissionBinding.ShareListener shareListener = null;
    // 0x6 covers fragment plus full rebind. The first pass after invalidateAll sees 0x4, so the
    // listeners are built then if a fragment is already set. A later setFragment gives 0x2 and
    // points them at the new fragment.
    long fragmentFlags = dirtyFlags & 0x6L;
    PermissionBinding.NavigateListener navigateListener;
    // With a null fragment both listeners stay null, and the calls below then clear the click
    // handling on the share and back images.
    if (fragmentFlags != 0L && topFragment != null) {
      shareListener = this.shareListener;
      if (shareListener == null) {
        shareListener = new PermissionBinding.ShareListener();
        this.shareListener = shareListener;
      } 
      shareListener.fragment = topFragment;
      navigateListener = this.navigateListener;
      if (navigateListener == null) {
        navigateListener = new PermissionBinding.NavigateListener();
        this.navigateListener = navigateListener;
      } 
      navigateListener.fragment = topFragment;
    } else {
      navigateListener = null;
    } 
    // The download listener is attached only on a full rebind; it reads this.fragment itself when
    // clicked.
    if ((dirtyFlags & 0x4L) != 0L)
      this.ivDownload.setOnClickListener(this.mCallback5); 
    if (fragmentFlags != 0L) {
      this.ivShare.setOnClickListener(shareListener);
      this.ivBack.setOnClickListener(navigateListener);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 4 is the full rebind bit. It replaces the initial -1 when the constructor calls this.
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public void setFragment(TopFragment fragment) {
    this.fragment = fragment;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.fragment);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, because the local field count is 0.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (BR.fragment == variableId) setFragment((TopFragment) variable);
    else return false;
    return true;
  }
  
  /**
   * Goes back through the fragment's activity. requireNonNull throws if fragment was never set,
   * and requireActivity throws IllegalStateException when the fragment is not attached.
   */
  public static class NavigateListener implements View.OnClickListener {
    public TopFragment fragment;
    
    @Override
    public void onClick(View view) {
      ListFragment listFragment = this.fragment;
      Objects.requireNonNull(listFragment);
      Intrinsics.checkNotNullParameter(view, "view");
      listFragment.requireActivity().onBackPressed();
    }
  }
  
  /**
   * Animates the clicked view using the fragment's animDuration and a ShareRunnable bound to
   * that fragment. fragment must be set first.
   */
  public static class ShareListener implements View.OnClickListener {
    public TopFragment fragment;
    
    @Override
    public void onClick(View view) {
      ListFragment listFragment = this.fragment;
      Objects.requireNonNull(listFragment);
      Intrinsics.checkNotNullParameter(view, "view");
      AppUtilsKt.animateVisibility(view, true, listFragment.animDuration, 0L, new ShareRunnable(listFragment));
    }
  }
}
