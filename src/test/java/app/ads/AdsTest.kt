/*
 * Launches MainActivity as a list-carrying intent does, with the served config edited for each
 * test, then checks the banner container, the ads held by the activity's private adManager, and
 * the finish popup's native ad and buttons. Each test must call start first. It returns only once
 * the received track plays, so every ad check comes after start-up. The @After step puts the
 * unedited config back, so no edit carries into the next test.
 */
package app.ads

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.library.HomeViewModel
import app.model.FileEntry
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.formats.UnifiedNativeAdView
import com.macisolution.freemusic.R
import com.model.DurationInfo
import com.view.AppHost
import com.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 11: the banner, the start-up interstitial and the finish popup's native ad, through the app's ad code and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {
    /**
     * Read when the instance is built, before any edit, so restore has the unedited document to
     * put back.
     */
    private val original: String = AppHost.server.configDocument()
    /**
     * These are exact text pairs: the config must hold the first string character for character,
     * spacing included, or start fails its check.
     */
    private val adsOff = "\"interstitial_show\": true, \"banner_show\": true, \"finish_show\": true" to
            "\"interstitial_show\": false, \"banner_show\": false, \"finish_show\": false"
    /**
     * Lowered to 0 for the finish popup check, which expects the native ad view as the first child
     * of the popup contents after one back press.
     */
    private val noFinishRating = "\"finish_rating_count\": 5" to "\"finish_rating_count\": 0"

    @After
    fun restore() = AppHost.server.setConfigDocument(original)

    /** Launches as the daily notification's tap does (a received list to play), with the config edited by [edits]. */
    private fun start(vararg edits: Pair<String, String>): MainActivity {
        AppHost.prepare()
        // Edits apply in order through String.replace, which swaps every occurrence; an edit that
        // changes nothing makes check throw with the searched text as its message.
        AppHost.server.setConfigDocument(edits.fold(original) { doc, (from, to) -> doc.replace(from, to).also { check(it != doc) { from } } })
        val track = FileEntry("t02", "Neon Harbor - Summer Lights.mp3", AppHost.server.url("img/t02.png"), AppHost.server.url("track/t02"), DurationInfo(""), "")
        // Position 0 selects the list's first and only track.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("RECEIVE_DATA", arrayListOf(track)).putExtra("RECEIVE_KEYWORD", "Pop").putExtra("RECEIVE_POSITION", 0)
        // Allows up to 60 seconds to get past the splash.
        val activity = AppHost.launchPastSplash(intent, 60000).get()
        val player = activity.screenCallbacks.player
        assertTrue(AppHost.idleUntil(30000) { player.isPlaying.value == true && player.currentTrack.value == track })
        return activity
    }

    /**
     * Reads the private field adManager by reflection; the cast throws ClassCastException if the
     * field holds anything but a HomeViewModel.
     */
    private fun MainActivity.ads() = MainActivity::class.java.getDeclaredField("adManager").apply { isAccessible = true }.get(this) as HomeViewModel

    @Test
    fun bannerLoadsIntoItsContainerAndTheInterstitialsCloseGoesOnToPlayTheReceivedList() {
        val activity = start()
        val container = activity.findViewById<ViewGroup>(R.id.ll_adview_container)!!
        assertTrue(AppHost.idleUntil { container.childCount == 1 })
        assertEquals("stub-banner", (container.getChildAt(0) as AdView).adUnitId)
        assertEquals("stub-interstitial", activity.ads().interstitial.interstitialAd.adUnitId)
    }

    @Test
    fun withTheFlagsOffNoAdIsRequestedAndTheAppStillStartsAndPlays() {
        val activity = start(adsOff)
        // A fixed wait, since with no ad requested there is no event to poll for.
        AppHost.idleFor(1000)
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.ll_adview_container)!!.childCount)
        // Null fields mean the ads were never built, not just hidden.
        assertNull(activity.ads().interstitial.interstitialAd)
        assertNull(activity.ads().nativeAd.adView)
    }

    @Test
    fun finishPopupShowsTheEmptyNativeAdWithTheConfigsThreeButtons() {
        val activity = start(noFinishRating)
        activity.onBackPressed()
        // The popup content's first child must be the native ad view; the cast throws if anything
        // else is there.
        val ad = activity.findViewById<ViewGroup>(R.id.ll_finish_dlg_contents)!!.getChildAt(0) as UnifiedNativeAdView
        assertEquals(listOf("Cancel", "Rate", "Exit"), listOf(R.id.tv_text_1, R.id.tv_text_2, R.id.tv_text_3).map { ad.findViewById<TextView>(it)!!.text.toString() })
        // The stand-in's ad is empty: no headline, the body keeps its space, the button and icon go.
        assertEquals("", (ad.headlineView as TextView).text.toString())
        assertEquals(listOf(View.INVISIBLE, View.GONE, View.GONE), listOf(ad.bodyView, ad.callToActionView, ad.iconView).map { it.visibility })
        ad.findViewById<View>(R.id.v_1)!!.performClick()
        assertEquals(0, activity.findViewById<ViewGroup>(R.id.popup_container)!!.childCount)
        // Each later button needs the popup opened again by another back press.
        activity.onBackPressed()
        activity.findViewById<View>(R.id.v_2)!!.performClick()
        // The second button starts a market intent for the app's package.
        assertEquals("market://details?id=com.macisolution.freemusic", shadowOf(activity).nextStartedActivity?.data?.toString())
        activity.onBackPressed()
        activity.findViewById<View>(R.id.v_3)!!.performClick()
        assertTrue(activity.isFinishing)
    }
}
