package app.ads

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.macisolution.freemusic.R
import e.g.a.Glide
import e.g.a.RequestBuilder
import e.g.a.l.u.DiskCacheStrategy
import e.g.a.p.RequestOptions
import e.l.b.c.a.u.UnifiedNativeAd
import e.l.b.c.f.a.t4

/**
 * Fills the holder's native ad view with a newly loaded ad. The ad view is taken out of its
 * inflated container before this method returns.
 */
class NativeAdPopulator(val adHolder: NativeAdHolder, val activity: Activity) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        val layoutInflater = activity.layoutInflater
        // Inflated without a parent. The root FrameLayout only carries the UnifiedNativeAdView
        // that the holder keeps.
        val adView = layoutInflater.inflate(R.layout.view_unified, null) as FrameLayout
        adHolder.adView = adView.findViewById(R.id.UnifiedNativeAdView)
        adHolder.adView.apply {
            val mediaView = findViewById<MediaView>(R.id.ad_media)
            setMediaView(mediaView)
            // The media view's hierarchy changes go to SilentAdListener.
            mediaView.setOnHierarchyChangeListener(SilentAdListener())
            // Asset views are registered on the ad view before setNativeAd, so the ad can be bound
            // to them.
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            val headlineTextView = headlineView as TextView
            val nativeAd = unifiedNativeAd as t4
            // The headline is read from the ad's backing interface, which may fail remotely.
            var headline: String? = null
            try {
                // If this remote call throws, headline stays null and the headline TextView is
                // shown empty.
                headline = nativeAd.a_4.e()
            } catch (exception: RemoteException) {
                e.l.b.c.b.a.c3("", exception)
            }
            headlineTextView.text = headline
            // A missing body keeps its space (INVISIBLE), while a missing call to action collapses
            // (GONE).
            if (unifiedNativeAd.a() == null) {
                bodyView.visibility = View.INVISIBLE
            } else {
                bodyView.visibility = View.VISIBLE
                (bodyView as TextView).text = unifiedNativeAd.a()
            }
            if (unifiedNativeAd.b() == null) {
                callToActionView.visibility = View.GONE
            } else {
                callToActionView.visibility = View.VISIBLE
                (callToActionView as TextView).text = unifiedNativeAd.b()
            }
            if (nativeAd.c == null && iconView != null) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                try {
                    val options = RequestOptions()
                    val requestManager = Glide.with(iconView as ImageView)
                    val drawable = nativeAd.c.b_3
                    // Drawable request for the icon, with the icon drawable as its model.
                    val builder = RequestBuilder(requestManager.e_3, requestManager, Drawable::class.java, requestManager.f)
                    builder.J = drawable
                    builder.M = true
                    builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.b)).apply(options).into(iconView as ImageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called after every asset view and its content has been set.
            setNativeAd(unifiedNativeAd)
            val videoController = unifiedNativeAd.c()

            // Lifecycle callbacks are registered only for ads with video content.
            val hasVideoContent = synchronized(videoController.a_4) {
                videoController.b != null
            }
            if (hasVideoContent) {
                videoController.a(MediaContentCallback())
            }
            // Detaches the ad view from the inflated root so it can be attached to another parent.
            adView.removeAllViews()
        }
    }
}
