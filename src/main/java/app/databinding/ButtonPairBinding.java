/*
 * Binds a layout whose root ConstraintLayout and one inner view can be tapped to a
 * FavoriteDeleteAllContract view model and a MainActivity. The two setters store their variable,
 * set a dirty bit and request a rebind. executeBindings() takes and clears the flags under the
 * object lock, and only when the full-rebind bit is present does it attach two ClickListener
 * instances. A tap reaches onItemClick with the listener's source id, and the handler reads the
 * current view model or activity at that moment and does nothing when the needed reference is
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.macisolution.freemusic.R;
import com.view.MainActivity;
import app.ui.control.ControlPanel;
import app.ui.dialog.contract.FavoriteDeleteAllContract;
import app.ui2.AppUtilsKt;
import ui.listener.ClickListener;

public class ButtonPairBinding extends MainActivityBinding2 implements ClickListener.ClickCallback {

  /**
   * Ids iv_1, tv_1, tv_2 and tv_3 fill slots 2 to 5 of the array that mapBindings() returns. Slots
   * 0 and 1 are not listed here; the constructor reads them as the root and the second view that
   * can be tapped.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_1, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_2, 4);
    sViewsWithIds.put(R.id.tv_3, 5);
  }

  /**
   * All bits start set, so the binding counts as dirty until invalidateAll() narrows the flags to 0x4 during
   * construction. Bits: 0x1 view model, 0x2 activity, 0x4 full rebind.
   */
  public long mDirtyFlags = -1L;

  // views
  public final ConstraintLayout mboundView0;

  public final View mboundView1;

  public final View.OnClickListener mCallback3;

  public final View.OnClickListener mCallback4;

  public ButtonPairBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ButtonPairBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 5 go only to the superclass constructor, which keeps no reference to them.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);

    // Stores this binding on the root view under R.id.dataBinding so it can be found from that
    // view.
    root.setTag(R.id.dataBinding, this);
    // Source id 1 is attached to the root and runs the dialog action. Source id 2 is attached to
    // mboundView1 and calls closeContents(). onItemClick switches on these ids.
    mCallback3 = new ClickListener(this, 1);
    mCallback4 = new ClickListener(this, 2);
    // Runs after both listeners are assigned, because the rebind it requests attaches them.
    invalidateAll();
  }

  /**
   * Resets the flags to only the full-rebind bit, which executeBindings() needs in order to attach the click
   * listeners.
   */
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
  public void setViewModel(FavoriteDeleteAllContract ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }
  @Override
  public void setActivity(MainActivity Activity) {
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

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so a setter that runs during this
      // pass leaves its bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Bits 0x1 and 0x2 alone reach no branch. After setViewModel() the flags are 0x1, 0x1 & 0x4 is
    // 0, and nothing changes on screen.
    if ((dirtyFlags & 0x4L) != 0) {
      this.mboundView0.setOnClickListener(mCallback3);
      this.mboundView1.setOnClickListener(mCallback4);
    }
  }

  @Override
  public final void onItemClick(int sourceId, View view) {
    MainActivity activity = this.mActivity;
    boolean activityScreenCallbacksJavaLangObjectNull = false;
    ControlPanel activityScreenCallbacks = null;
    boolean activityJavaLangObjectNull = false;
    FavoriteDeleteAllContract viewModel = this.mViewModel;
    boolean viewModelJavaLangObjectNull = false;

    // Computed before the switch, although only case 1 reads it.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    switch(sourceId) {
      // Walks from the activity to screenCallbacks and stops without action if either is null.
      case 2: {

        activityJavaLangObjectNull = (activity) != (null);
        if (activityJavaLangObjectNull) {

          activityScreenCallbacks = activity.screenCallbacks;

          activityScreenCallbacksJavaLangObjectNull = (activityScreenCallbacks) != (null);
          if (activityScreenCallbacksJavaLangObjectNull) {

            activityScreenCallbacks.closeContents();
          }
        }
        break;
      }
      case 1: {

        if (viewModelJavaLangObjectNull) {

          AppUtilsKt.dismiss(viewModel);
        }
        break;
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any other id so the caller knows the variable was not taken. A value of
    // the wrong type for a known id throws ClassCastException.
    if (BR.viewModel == variableId) setViewModel((FavoriteDeleteAllContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
