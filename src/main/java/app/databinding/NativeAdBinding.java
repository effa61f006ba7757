/*
 * Declares the abstract binding for a native ad layout. The constructor takes sixteen views in a
 * fixed order, among them the ad view, media, icon, headline, body and call-to-action views. Of
 * these it stores only three text views and four plain views as final fields. The ad and activity
 * setters are left to NativeAdBindingImpl, and no field here holds either variable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.view.MainActivity;
import app.ui.dialog.contract.NativeAdContract;

public abstract class NativeAdBinding extends ViewDataBinding {

  public static final int ROOT_ID = 0;

  public final TextView tvText1;

  public final TextView tvText2;

  public final TextView tvText3;

  public final View v1;

  public final View v2;

  public final View v3;

  public final View vBottom;

  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnifiedNativeAdView unifiedNativeAdView, ImageView adAppIcon, TextView adBody, TextView adCallToAction,
      TextView adHeadline, MediaView adMedia, ConstraintLayout clContents, LinearLayout llCallToAction,
      TextView tvAdLabel, TextView tvText1, TextView tvText2, TextView tvText3, View v1,
      View v2, View v3, View vBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.vBottom = vBottom;
  }

  public abstract void setAd(NativeAdContract ad);

  public abstract void setActivity(MainActivity activity);
}
