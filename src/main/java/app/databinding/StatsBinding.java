/*
 * Binds a layout whose root and two rows forward clicks to the activity's popup callbacks. The
 * root and the first row close the rating, and the second row calls onRatingMarket. Listeners are
 * attached once per full rebind. Each click reads the activity at that moment, so nothing happens
 * until setActivity supplies an activity whose popupCallbacks is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.listener.ClickListener;
import app.ui.PopupCallbacks;
import app.ui.dialog.contract.InputAfterContract;
import com.macisolution.freemusic.R;
import com.view.MainActivity;

/**
 * Dirty bits: 0x2 activity, 0x4 full rebind. executeBindings() tests only 0x4, so setActivity changes no views.
 * The click handler reads the activity at click time.
 */
public class StatsBinding extends StatsBaseBinding implements ClickListener.ClickCallback {
  
  /**
   * Slots 3 to 7 are found by id; slots 0 to 2 are the root, row1 and row2, found by binding tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  static {
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2, 4);
    sViewsWithIds.put(R.id.tv_3, 5);
    sViewsWithIds.put(R.id.tv_4, 6);
    sViewsWithIds.put(R.id.tv_5, 7);
  }
  
  public long mDirtyFlags = -1L;
  
  public final View.OnClickListener mCallback6;
  
  public final View.OnClickListener mCallback7;
  
  public final View.OnClickListener mCallback8;
  
  public final ConstraintLayout rootLayout;
  
  public final View row1;
  
  public final View row2;
  
  public StatsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  
  private StatsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[6], (TextView)bindings[7]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.row1 = (View)bindings[1];
    this.row1.setTag(null);
    this.row2 = (View)bindings[2];
    this.row2.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Click ids are 2 for row1, 3 for row2 and 1 for the root. They must match the listener
    // assignment in executeBindings and the branches of onItemClick.
    this.mCallback6 = new ClickListener(this, 2);
    this.mCallback7 = new ClickListener(this, 3);
    this.mCallback8 = new ClickListener(this, 1);
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int sourceId, View view) {
    // Ids 1 and 2 both call onRatingClose, id 3 calls onRatingMarket, and any other id is ignored.
    if (sourceId != 1) {
      if (sourceId != 2) {
        if (sourceId == 3) {
          MainActivity mainActivity = this.activity;
          if (mainActivity != null) {
            PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
            if (popupCallbacks != null)
              popupCallbacks.onRatingMarket(); 
          } 
        } 
      } else {
        MainActivity mainActivity = this.activity;
        if (mainActivity != null) {
          PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
          if (popupCallbacks != null)
            popupCallbacks.onRatingClose(); 
        } 
      } 
    } else {
      MainActivity mainActivity = this.activity;
      if (mainActivity != null) {
        PopupCallbacks popupCallbacks = mainActivity.popupCallbacks;
        if (popupCallbacks != null)
          popupCallbacks.onRatingClose(); 
      } 
    } 
  }
  
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // The flags are read and cleared under the lock, so a bit set by a concurrent setter is kept
    // for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    if ((dirtyFlags & 0x4L) != 0L) {
      this.rootLayout.setOnClickListener(this.mCallback8);
      this.row1.setOnClickListener(this.mCallback6);
      this.row2.setOnClickListener(this.mCallback7);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // setActivity sets 0x2 and so makes this true, even though the next pass changes no views.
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
    // No observables are registered, because the local field count is 0.
    return false;
  }
  
  /**
   * The view model is discarded: it is not stored and sets no bit.
   */
  @Override
  public void setViewModel(InputAfterContract viewModel) {}
  
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // A BR.viewModel value is accepted and returns true even though it is dropped. A value of the
    // wrong type still throws ClassCastException from the cast.
    if (BR.viewModel == variableId) setViewModel((InputAfterContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
