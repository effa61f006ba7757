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

/**
 * Abstract binding for the native ad layout. It exposes seven views as fields and takes the ad and
 * activity through setters.
 */
public abstract class NativeAdBinding extends ViewDataBinding {

  public static final int ROOT_ID = 0;

  public final TextView tvText1;

  public final TextView tvText2;

  public final TextView tvText3;

  public final View iconView;

  public final View topView;

  public final View bottomView;

  public final View separatorView;

  /**
   * The first nine views, from nativeAdView through dateView, are accepted but not kept. Only the
   * last seven become fields, so argument order must stay as is.
   */
  public NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UnifiedNativeAdView nativeAdView, ImageView adAppIcon, TextView adBody, TextView adText,
      TextView adHeadline, MediaView adMedia, ConstraintLayout clContents, LinearLayout llAction,
      TextView dateView, TextView titleView, TextView bodyView, TextView ctaView, View iconView,
      View topView, View bottomView, View separatorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText1 = titleView;
    this.tvText2 = bodyView;
    this.tvText3 = ctaView;
    this.iconView = iconView;
    this.topView = topView;
    this.bottomView = bottomView;
    this.separatorView = separatorView;
  }

  public abstract void setAd(NativeAdContract ad);

  public abstract void setActivity(MainActivity activity);
}
