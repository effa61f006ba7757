/*
 * Makes a tap on the third text view call onUpdateLink() on the activity's popup callbacks.
 * setActivity() stores the activity and marks bit 0x2, which executeBindings() clears without any
 * view work. The 0x4 bit from invalidateAll() attaches the one listener to tv3. The tap handler
 * reads mActivity and its popupCallbacks at that moment and stops at the first null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.macisolution.freemusic.R;
import com.view.MainActivity;
import app.ui.PopupCallbacks;
import app.ui.dialog.contract.UpdateContract;
import ui.listener.ClickListener;

public class StatusBindingImpl extends StatusBinding implements ClickListener.ClickCallback {

  /**
   * Slot 1 is not listed, but the constructor reads it as tv3 and clears its tag. 4 below is
   * the array length.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_1, 2);
    sViewsWithIds.put(R.id.tv_2, 3);
  }

  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  public final View.OnClickListener mCallback6;

  public StatusBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots cover indices 0 to 3: the root, tv3, tv1 and tv2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private StatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 3 and 1 feed tv1, tv2 and tv3, so tv3 is the slot-1 view.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Of the three text views only tv3 has its tag reset, and it is the one that gets a listener.
    this.tv3.setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Source id 1 is passed, but onItemClick ignores the id.
    mCallback6 = new ClickListener(this, 1);
    // Called after mCallback6 is assigned, because the rebind it requests attaches that listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void setViewModel(UpdateContract ViewModel) {
  }
  @Override
  public void setActivity(MainActivity Activity) {
    // Bit 0x2 triggers no view change in executeBindings(), because the click reads mActivity live.
    this.mActivity = Activity;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.activity);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * Only 0x4 attaches the tv3 click listener.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are copied and cleared in one locked step, so a setActivity() call during the
      // pass leaves 0x2 for the next pass.
      mDirtyFlags = 0;
    }
    // After setActivity() alone the flags are 0x2, and 0x2 & 0x4 is 0, so the listener is not
    // attached again.
    if ((dirtyFlags & 0x4L) != 0) {
      this.tv3.setOnClickListener(mCallback6);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    boolean activityJavaLangObjectNull = false;
    MainActivity activity = this.mActivity;
    boolean activityPopupCallbacksJavaLangObjectNull = false;
    PopupCallbacks activityPopupCallbacks = null;

    activityJavaLangObjectNull = (activity) != (null);
    if (activityJavaLangObjectNull) {

      activityPopupCallbacks = activity.popupCallbacks;

      activityPopupCallbacksJavaLangObjectNull = (activityPopupCallbacks) != (null);
      if (activityPopupCallbacksJavaLangObjectNull) {

        activityPopupCallbacks.onUpdateLink();
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for ids other than BR.viewModel and BR.activity.
    if (BR.viewModel == variableId) setViewModel((UpdateContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
