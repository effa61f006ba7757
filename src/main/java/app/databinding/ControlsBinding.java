/*
 * Binds a layout whose root, one text view and two row views each forward clicks to one handler.
 * That handler reads the current activity and view model and either dismisses the view model or
 * calls a popup callback. The views get their listeners once per full rebind, and the setters only
 * record values and schedule a rebind. Until the activity and view model are set, clicks that need
 * them do nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.binding.FinishRatingView;
import app.ui.dialog.contract.FinishRatingContract;
import app.ui2.AppUtilsKt;
import com.macisolution.freemusic.R;
import com.view.MainActivity;

/**
 * Dirty bits: 0x1 view model, 0x2 activity, 0x4 full rebind. executeBindings() acts only on 0x4, so the setters
 * change no views. The click handlers read the fields when the click happens.
 */
public class ControlsBinding extends ControlsBaseBinding implements ClickListener.ClickCallback {
  
  /**
   * Maps view ids to slots 4 to 7 of the bindings array. Slots 0 to 3 are the root, tv2, rowOne
   * and rowTwo, found by their binding tags.
   */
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
  
  public ControlsBinding(DataBindingComponent bindingComponent, View root) {
    // The 8 is the slot count, so it must cover slot 7, the highest one in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  
  private ControlsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView)bindings[4], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[6], (TextView)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    // Clearing the layout's binding tags keeps them from being read as binding markers again. The
    // root is then tagged with this binding so DataBindingUtil can find it from the view.
    this.rootLayout.setTag(null);
    this.rowOne = (View)bindings[2];
    this.rowOne.setTag(null);
    this.rowTwo = (View)bindings[3];
    this.rowTwo.setTag(null);
    this.tv2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Click ids: root is 1, tv2 is 2, rowOne is 3 and rowTwo is 4. mCallback3 and
    // mCallback4 carry swapped ids, so keep these in step with onItemClick.
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback2 = new ClickListener(this, 2);
    this.mCallback3 = new ClickListener(this, 4);
    this.mCallback4 = new ClickListener(this, 3);
    invalidateAll();
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and clearing the flags under the same lock keeps a bit set by a concurrent setter
    // from being lost; it stays for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Only a full rebind attaches the listeners, and the listeners are final, so later passes have
    // nothing to redo.
    if ((dirtyFlags & 0x4L) != 0L) {
      this.rootLayout.setOnClickListener(this.mCallback1);
      this.rowOne.setOnClickListener(this.mCallback4);
      this.rowTwo.setOnClickListener(this.mCallback3);
      this.tv2.setOnClickListener(this.mCallback2);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Bits 0x1 and 0x2 from the setters count here too. A setter therefore makes this report
    // pending even though the next pass changes no views.
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 4L;
    } 
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Ids 1 and 3 (root and rowOne) dismiss the view model, 2 (tv2) calls onFinishRatingMarket,
    // and 4 (rowTwo) calls onExit. Any other id is ignored, and each path does nothing when the
    // field it reads is null.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId != 3) {
          if (sourceId == 4) {
            MainActivity mainActivity = this.activity;
            if (mainActivity != null) {
              PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
              if (popupCallbacks != null)
                popupCallbacks.onExit(); 
            } 
          } 
        } else {
          FinishRatingContract contract = this.viewModel;
          // The cast throws ClassCastException if the view model is a FinishRatingContract that is
          // not a FinishRatingView.
          if (contract != null)
            AppUtilsKt.dismiss((FinishRatingView)contract); 
        } 
      } else {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
          PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
          if (popupCallbacks != null)
            popupCallbacks.onFinishRatingMarket(); 
        } 
      } 
    } else {
      FinishRatingContract contract = this.viewModel;
      if (contract != null)
        AppUtilsKt.dismiss((FinishRatingView)contract); 
    } 
  }
  
  @Override
  public void setViewModel(FinishRatingContract viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
  
  @Override
  public void setActivity(MainActivity activity) {
    this.activity = activity;
    synchronized (this) {
      this.mDirtyFlags |= 0x2L;
    } 
    notifyPropertyChanged(BR.activity);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, because the local field count is 0, so no field change ever
    // asks for a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true only for the two known variable ids. A value of the wrong type throws
    // ClassCastException from the cast.
    if (BR.viewModel == variableId) setViewModel((FinishRatingContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
