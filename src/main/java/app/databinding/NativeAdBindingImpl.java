/*
 * Maps a native ad layout onto the NativeAdBinding fields. Sixteen ids fill slots 1 to 16 of a
 * seventeen-slot array, slot 0 is the root FrameLayout, and the constructor hands the slots to the
 * superclass in its parameter order. Nothing is observed and no listener is attached, so
 * invalidateAll() and executeBindings() only set and clear the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.macisolution.freemusic.R;
import com.view.MainActivity;
import app.ui.dialog.contract.NativeAdContract;

public class NativeAdBindingImpl extends NativeAdBinding  {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.UnifiedNativeAdView, 1);
    sViewsWithIds.put(R.id.cl_contents, 2);
    sViewsWithIds.put(R.id.ad_media, 3);
    sViewsWithIds.put(R.id.tv_ad_label, 4);
    sViewsWithIds.put(R.id.ad_app_icon, 5);
    sViewsWithIds.put(R.id.ad_headline, 6);
    sViewsWithIds.put(R.id.ad_body, 7);
    sViewsWithIds.put(R.id.ll_call_to_action, 8);
    sViewsWithIds.put(R.id.ad_call_to_action, 9);
    sViewsWithIds.put(R.id.v_bottom, 10);
    sViewsWithIds.put(R.id.tv_text_1, 11);
    sViewsWithIds.put(R.id.tv_text_2, 12);
    sViewsWithIds.put(R.id.tv_text_3, 13);
    sViewsWithIds.put(R.id.v_1, 14);
    sViewsWithIds.put(R.id.v_2, 15);
    sViewsWithIds.put(R.id.v_3, 16);
  }

  /**
   * All bits start set, and invalidateAll() replaces them with 0x4 during construction.
   */
  public long mDirtyFlags = -1L;

  // views
  public final FrameLayout mboundView0;

  public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }
  /**
   * Slots reach the superclass in parameter order, not slot order: adAppIcon takes slot 5,
   * adHeadline slot 6 and adBody slot 7.
   */
  private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // v_bottom at slot 10 is passed last, into vBottom. Slots 11 through 16 fill
        // tvText1 through v3.
        super(bindingComponent, root, 0
            , (UnifiedNativeAdView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (MediaView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (View) bindings[15]
            , (View) bindings[16]
            , (View) bindings[10]
            );
    // Slot 0 is the root, and its tag is reset once it is held in mboundView0.
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);

    // Stores this binding on the root under R.id.dataBinding so it can be found from that view.
    root.setTag(R.id.dataBinding, this);
    // Sets 0x4, so hasPendingBindings() returns true until the first executeBindings().
    invalidateAll();
  }

  /**
   * Sets only the 0x4 bit. executeBindings() clears it without updating any view.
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
        public void setAd(NativeAdContract Ad) {
        }
        @Override
        public void setActivity(MainActivity Activity) {
        }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor declared a local field count of 0, so every id returns false.
    switch (localFieldId) {
      default: 
        return false;
    }
  }

  /**
   * Clears all flags and touches no view, so hasPendingBindings() returns false after one pass.
   */
  @Override
  public void executeBindings() {
    // The lock makes the cleared flags visible to hasPendingBindings() on another thread.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for BR.ad and BR.activity and false for any other id. A value of the wrong type
    // for those ids throws ClassCastException.
    if (BR.ad == variableId) setAd((NativeAdContract) variable);
    else if (BR.activity == variableId) setActivity((MainActivity) variable);
    else return false;
    return true;
  }
}
