/*
 * Receives each unified native ad once it loads and inflates the ad layout. It fills the headline,
 * body, call-to-action and icon views from the ad and stores the resulting UnifiedNativeAdView in
 * the shared NativeAdHolder. Every asset view is registered and filled before setNativeAd is
 * called. Last, the ad view is detached from the container it was inflated in.
 */
package app.ads

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.RemoteException
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.gms.ads.formats.MediaView
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.macisolution.freemusic.R

/**
 * Activity supplies the layout inflater and adHolder receives the populated ad view; each load
 * overwrites adHolder.adView with a newly inflated view.
 */
class NativeAdPopulator(val adHolder: NativeAdHolder, val activity: Activity) : UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    override fun onUnifiedNativeAdLoaded(unifiedNativeAd: UnifiedNativeAd) {
        val layoutInflater = activity.layoutInflater
        // Inflated with no parent, so this FrameLayout only serves as a temporary container for
        // the UnifiedNativeAdView found inside it.
        val adView = layoutInflater.inflate(R.layout.view_unified, null) as FrameLayout
        adHolder.adView = adView.findViewById(R.id.UnifiedNativeAdView)
        adHolder.adView.apply {
            // The !! makes a layout without ad_media fail here with a NullPointerException instead
            // of later.
            val mediaView = findViewById<MediaView>(R.id.ad_media)!!
            setMediaView(mediaView)
            // Images added to the media view adjust their bounds.
            mediaView.setOnHierarchyChangeListener(ImageAdjustListener())
            // Registering each asset view tells the ad view which child shows which asset; the
            // casts below assume the headline, body and call-to-action views are TextViews.
            headlineView = findViewById(R.id.ad_headline)
            bodyView = findViewById(R.id.ad_body)
            callToActionView = findViewById(R.id.ad_call_to_action)
            iconView = findViewById(R.id.ad_app_icon)
            val headlineTextView = headlineView as TextView
            // The headline is read from the ad, which may fail remotely.
            var headline: String? = null
            try {
                headline = unifiedNativeAd.headline
            } catch (exception: RemoteException) {
                Log.e("NativeAdPopulator", "", exception)
            }
            headlineTextView.text = headline
            // A missing body keeps its space (INVISIBLE), while a missing call to action collapses
            // (GONE), so the layout around the body does not shift.
            if (unifiedNativeAd.body == null) {
                bodyView.visibility = View.INVISIBLE
            } else {
                bodyView.visibility = View.VISIBLE
                (bodyView as TextView).text = unifiedNativeAd.body
            }
            if (unifiedNativeAd.callToAction == null) {
                callToActionView.visibility = View.GONE
            } else {
                callToActionView.visibility = View.VISIBLE
                (callToActionView as TextView).text = unifiedNativeAd.callToAction
            }
            // The icon view is hidden only when the ad has no icon and the view exists; otherwise
            // Glide loads the ad's drawable without disk caching, and any exception from that is
            // printed while the rest of the binding goes on.
            if (unifiedNativeAd.icon == null && iconView != null) {
                iconView.visibility = View.GONE
            } else {
                iconView.visibility = View.VISIBLE
                try {
                    val options = RequestOptions()
                    val requestManager = Glide.with(iconView as ImageView)
                    val drawable: Drawable = unifiedNativeAd.icon.drawable
                    // Drawable request for the icon, with the icon drawable as its model.
                    val builder = requestManager.load(drawable)
                    builder.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE)).apply(options).into(iconView as ImageView)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Called after all assets are set, so the ad is linked to a fully filled view.
            setNativeAd(unifiedNativeAd)
            val videoController = unifiedNativeAd.videoController

            // Lifecycle callbacks are registered only for ads with video content.
            val hasVideoContent = videoController.hasVideoContent()
            if (hasVideoContent) {
                videoController.setVideoLifecycleCallbacks(MediaContentCallback())
            }
            // Removes the ad view from the inflated FrameLayout, leaving it without a parent so it
            // can be added to another container.
            adView.removeAllViews()
        }
    }
}
