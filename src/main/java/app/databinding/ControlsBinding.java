package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.callback.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.binding.FinishRatingView;
import app.ui.dialog.contract.ViewContractE;
import app.util.view.ext.ViewExtensions;
import com.macisolution.freemusic.R;
import com.view.MainActivity;
import l.k.e_2;

/**
 * Dirty bits: 0x1 view model, 0x2 activity, 0x4 full rebind. g() acts only on 0x4, so the setters
 * change no views. The click handlers read the fields when the click happens.
 */
public class ControlsBinding extends ControlsBaseBinding implements ClickListener.ClickCallback {
  
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.iv_1, 4);
    sViewsWithIds.put(R.id.tv_1, 5);
    sViewsWithIds.put(R.id.tv_3, 6);
    sViewsWithIds.put(R.id.tv_4, 7);
  }
  
  public long mDirtyFlags = -1L;
  
  public final View.OnClickListener mCallback1;
  
  public final View.OnClickListener mCallback2;
  
  public final View.OnClickListener mCallback3;
  
  public final View.OnClickListener mCallback4;
  
  public final ConstraintLayout rootLayout;
  
  public final View rowOne;
  
  public final View rowTwo;
  
  public ControlsBinding(e_2 paramComponent, View paramView) {
    this(paramComponent, paramView, ViewDataBinding.o(paramComponent, paramView, 8, null, sViewsWithIds));
  }
  
  private ControlsBinding(e_2 paramComponent, View paramView, Object[] bindings) {
    super(paramComponent, paramView, 0, (AppCompatImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.rowOne = (View)bindings[2];
    this.rowOne.setTag(null);
    this.rowTwo = (View)bindings[3];
    this.rowTwo.setTag(null);
    this.secondText.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    // Click ids: root is 1, secondText is 2, rowOne is 3 and rowTwo is 4. mCallback3 and
    // mCallback4 carry swapped ids, so keep these in step with onItemClick.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 4);
    this.mCallback4 = new ClickListener(this, 3);
    l();
  }
  
  @Override
  public void g() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // The callbacks are final, so they are attached once, on the full rebind only.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.rootLayout.setOnClickListener(this.mCallback1);
      this.rowOne.setOnClickListener(this.mCallback4);
      this.rowTwo.setOnClickListener(this.mCallback3);
      this.secondText.setOnClickListener(this.mCallback2);
    } 
  }
  
  @Override
  public boolean j() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void l() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    s();
  }
  
  /**
   * Ids 1 (root) and 3 (rowOne) both go to the dialog click. Id 2 goes to the text callback and id
   * 4 to the row callback. A missing activity, callbacks or view model makes the click do nothing.
   * The cast fails if the view model is not a FinishRatingView.
   */
  @Override
  public final void onItemClick(int paramInt, View paramView) {
    if (paramInt != 1) {
      if (paramInt != 2) {
        if (paramInt != 3) {
          if (paramInt == 4) {
            MainActivity mainActivity = this.activity;
            if (mainActivity != null) {
              PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
              if (popupCallbacks != null)
                popupCallbacks.onControlsRowClick(); 
            } 
          } 
        } else {
          ViewContractE contract = this.viewModel;
          if (contract != null)
            ViewExtensions.handleDialogClick((FinishRatingView)contract); 
        } 
      } else {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
          PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
          if (popupCallbacks != null)
            popupCallbacks.onControlsTextClick(); 
        } 
      } 
    } else {
      ViewContractE contract = this.viewModel;
      if (contract != null)
        ViewExtensions.handleDialogClick((FinishRatingView)contract); 
    } 
  }
  
  @Override
  public void setViewModel(ViewContractE paramViewContractE) {
    this.viewModel = paramViewContractE;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    d(1);
    s();
  }
  
  @Override
  public void setActivity(MainActivity paramMainActivity) {
    this.activity = paramMainActivity;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    d(2);
    s();
  }
  
  /**
   * No observable fields are bound, so every change is ignored.
   */
  @Override
  public boolean p(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
}
