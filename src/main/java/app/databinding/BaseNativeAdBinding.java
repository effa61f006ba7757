/*
 * Abstract ViewDataBinding base whose constructor signature fixes the six ad views that a native
 * ad row subclass must resolve. It declares no fields for those views and no variables, so a
 * subclass keeps any view it needs itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * The base class for the native ad item binding.
 */
public abstract class BaseNativeAdBinding extends ViewDataBinding  {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The view arguments are accepted but not kept.
     */
    public BaseNativeAdBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull AppCompatImageView adAppIcon, @NonNull TextView adCallToAction, @NonNull TextView adHeadline, @NonNull UnifiedNativeAdView itemUnifiedNativeAdView, @NonNull ProgressBar loadingNative, @NonNull TextView tvAdLabel) {
        super(bindingComponent, root, localFieldCount);
    }

}
