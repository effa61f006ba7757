/*
 * User-level tests of the popups shown in popup_container, the drawer menu and the back-press
 * chain. Each case edits the config document served by AppHost.server before launching, and the
 * server is one object per JVM, so restore puts the original document back after every test.
 * Within one test, preferences carry over between repeated start() calls; this is how the tests
 * check popups that depend on earlier launches. Popup buttons are found and pressed by the words
 * they show, and launched links are read from the shadow's queue of started activities.
 */
package com.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import app.ui.binding.ViewFactory
import app.ui.prefs.PrefUtils
import app.ui2.show
import com.macisolution.freemusic.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Jobs 8–10: the popups of ViewFactory, the drawer menu, and the back chain, driven as a user drives them. */
@RunWith(RobolectricTestRunner::class)
class PopupTest {
    /**
     * Robolectric gives each test a fresh application, so preferences start empty in each test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Captured when each test instance is created, before any edit is applied.
     */
    private val original: String = AppHost.server.configDocument()
    /**
     * Every rating path that leads to the market is expected to start exactly this URI.
     */
    private val market = "market://details?id=com.macisolution.freemusic"

    @After
    fun restore() = AppHost.server.setConfigDocument(original)

    /** Launches with the config document edited by [edits] and waits for the splash to go. */
    private fun start(vararg edits: Pair<String, String>): MainActivity {
        AppHost.prepare()
        // The edits are applied in order. check fails with the search text if a replacement
        // changed nothing, so a pattern that no longer matches the document stops the test instead
        // of launching with an unedited config.
        AppHost.server.setConfigDocument(edits.fold(original) { doc, (from, to) -> doc.replace(from, to).also { check(it != doc) { from } } })
        // The longer timeout allows for start-up with popups and the config download.
        return AppHost.launchPastSplash(timeoutMs = 60000).get()
    }

    /**
     * The first child of the popup container, or null while no popup is shown.
     */
    private fun MainActivity.popup(): View? = findViewById<ViewGroup>(R.id.popup_container)!!.getChildAt(0)
    private fun MainActivity.popupText(id: Int): String? = popup()?.findViewById<TextView>(id)?.text?.toString()

    /** Taps a popup button by the word it shows (its first line; titles aside): the label itself when it is the button, else the view it sits on. */
    private fun MainActivity.tap(word: String) {
        // findViewsWithText matches on contained text, ignoring case, so the results are narrowed
        // by the next line. single throws if no label, or more than one, has exactly this first
        // line outside the title tv_1.
        val found = ArrayList<View>().also { popup()!!.findViewsWithText(it, word, View.FIND_VIEWS_WITH_TEXT) }
        val label = found.single { it.id != R.id.tv_1 && (it as TextView).text.toString().substringBefore('\n') == word }
        if (label.hasOnClickListeners()) label.performClick()
        else (label.parent as ViewGroup).let { cell -> (0 until cell.childCount).map(cell::getChildAt).first { it.hasOnClickListeners() }.performClick() }
        // idleFor(0) runs the tasks the click posted to the main looper.
        AppHost.idleFor(0)
    }

    /**
     * nextStartedActivity removes the intent from the shadow's queue, so each started activity is
     * read only once.
     */
    private fun MainActivity.nextUri(): String? = shadowOf(this).nextStartedActivity?.data?.toString()

    /** Time passing with the screen drawn every frame, as on the device (the drawer slides as it is drawn). */
    private fun MainActivity.frames(ms: Long = 300) {
        val canvas = Canvas(Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888))
        // For example, the default of 300 ms gives 18 frames of 16 ms, each drawn to an offscreen
        // bitmap so the drawer can move.
        repeat((ms / 16).toInt()) { AppHost.idleFor(16); window.decorView.draw(canvas) }
    }

    private fun MainActivity.drawerOpen() = findViewById<DrawerLayout>(R.id.drawer_layout)!!.isDrawerOpen(findViewById<View>(R.id.navigation_view)!!)

    private fun MainActivity.openDrawerItem(label: Int) {
        findViewById<View>(R.id.fragment_main)!!.findViewById<View>(R.id.iv_menu)!!.performClick()
        frames()
        assertTrue(drawerOpen())
        // The test expects the menu items in the third child of the navigation view and picks one
        // by its label text.
        val menu = findViewById<ViewGroup>(R.id.navigation)!!.getChildAt(2) as ViewGroup
        (0 until menu.childCount).map(menu::getChildAt).first { (it as? TextView)?.text == getString(label) }.performClick()
        frames()
    }

    @Test
    fun noticeShowsUntilItsIndexIsStoredAndItsOkOpensTheLink() {
        // The escaped dollar keeps a literal ${server} in the document; the test expects the OK
        // link to open AppHost.server.url("notice").
        val notice = arrayOf("\"is_exist\": false, \"index\": 1, \"link\": \"\"" to "\"is_exist\": true, \"index\": 2, \"link\": \"\${server}notice\"")
        val first = start(*notice)
        assertEquals("Notice", first.popupText(R.id.tv_1))
        first.tap("Close")
        assertNull(first.popup())
        // After Close, KEY_29 holds the shown index 2.
        assertEquals(2, PrefUtils.getInt(context, "KEY_29", 0))
        assertNull(first.nextUri())
        // Closed once, the same index is not shown again; a higher one is, and its OK opens the link.
        assertNull(start(*notice).popup())
        val third = start("\"is_exist\": false, \"index\": 1, \"link\": \"\"" to "\"is_exist\": true, \"index\": 3, \"link\": \"\${server}notice\"")
        third.tap("OK")
        assertNull(third.popup())
        assertEquals(3, PrefUtils.getInt(context, "KEY_29", 0))
        assertEquals(AppHost.server.url("notice"), third.nextUri())
    }

    @Test
    fun forcedUpdateShowsOnlyTheUpdatePopupAndBackClosesTheTask() {
        // These edits turn on forced update for this version, plus a notice and a rating popup at
        // launch count 1. The forced update must be the only popup shown.
        val activity = start("\"force_update\": false" to "\"force_update\": true", "\"above_ver\": 0" to "\"above_ver\": 3",
            "\"is_exist\": false" to "\"is_exist\": true", "\"count\": 3" to "\"count\": 1")
        val container = activity.findViewById<ViewGroup>(R.id.popup_container)!!
        assertEquals(1, container.childCount)
        assertEquals("Update", activity.popupText(R.id.tv_1))
        activity.tap("Update")
        // The Update button opens the server's root URL.
        assertEquals(AppHost.server.url(), activity.nextUri())
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
        // Out of range (below_ver above this version 1) the app starts as usual.
        val other = start("\"force_update\": false" to "\"force_update\": true", "\"below_ver\": 0, \"above_ver\": 0" to "\"below_ver\": 2, \"above_ver\": 3")
        assertNull(other.popup())
        other.onBackPressed()
        assertFalse(other.isFinishing)
    }

    @Test
    fun ratingBeforeAtTheLaunchCountLeadsToRatingAfterAndTheMarket() {
        // With count 1, the rating popup appears on this first launch of the test.
        val activity = start("\"count\": 3" to "\"count\": 1")
        assertEquals("Do you enjoy the app?", activity.popupText(R.id.tv_1))
        activity.tap("Not really")
        assertNull(activity.popup())
        // KEY_2 stays false after a decline and turns true after Yes below.
        assertFalse(PrefUtils.getBoolean(context, "KEY_2", false))
        // Declined, it comes back at the next launch count; accepted, it leads to the market.
        val second = start("\"count\": 3" to "\"count\": 2")
        second.tap("Yes")
        assertTrue(PrefUtils.getBoolean(context, "KEY_2", false))
        assertEquals("Thank you!", second.popupText(R.id.tv_1))
        second.tap("Rate now")
        assertNull(second.popup())
        assertEquals(market, second.nextUri())
        // Once accepted, the popup does not come back at the next launch count.
        assertNull(start().popup())
    }

    @Test
    fun backAtTheRootShowsTheFinishRatingPopupWhileTheExitCountIsBelowTheConfigs() {
        // With a limit of 3, three back presses at the root show the rating popup, and KEY_40
        // counts them.
        val count = "\"finish_rating_count\": 5" to "\"finish_rating_count\": 3"
        val activity = start(count)
        activity.onBackPressed()
        assertEquals("Rate us", activity.popupText(R.id.tv_1))
        assertEquals(1, PrefUtils.getInt(context, "KEY_40", 0))
        activity.tap("Later")
        assertNull(activity.popup())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        // The tapped text is a label without its own listener, so tap clicks the first clickable
        // view in its parent.
        activity.tap("Tap here to rate us:")
        assertNull(activity.popup())
        assertEquals(market, activity.nextUri())
        activity.onBackPressed()
        activity.tap("Exit")
        assertTrue(activity.isFinishing)
        // The count reached, back goes on to the exit popups.
        val next = start(count)
        next.onBackPressed()
        assertTrue(next.findViewById<ViewGroup>(R.id.ll_finish_dlg_contents)?.isShown == true)
    }

    @Test
    fun plainFinishPopupRatesCancelsOrExits() {
        // With the limit at 0 and finish_show off, back shows the plain two-line finish popup
        // instead.
        val activity = start("\"finish_rating_count\": 5" to "\"finish_rating_count\": 0", "\"finish_show\": true" to "\"finish_show\": false")
        activity.onBackPressed()
        assertEquals("Do you want to quit?\nTap here to rate us first.", activity.popupText(R.id.tv_2))
        // tap compares only the first line, "Do you want to quit?", of the two-line tv_2 text.
        activity.tap("Do you want to quit?")
        assertEquals(market, activity.nextUri())
        assertNull(activity.popup())
        activity.onBackPressed()
        activity.tap("Cancel")
        assertNull(activity.popup())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        activity.tap("Exit")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun drawerFeedbackChecksTheTextThenThanksAndOffersTheMarketAtFiveStars() {
        val activity = start()
        activity.openDrawerItem(R.string.menu_feedback)
        assertFalse(activity.drawerOpen())
        // The feedback popup starts at five stars.
        assertEquals(5f, activity.popup()!!.findViewById<RatingBar>(R.id.rating)!!.rating)
        activity.tap("Send")
        // Sending with empty text shows the label_input_popup_1 toast and leaves the popup open.
        assertEquals(activity.getString(R.string.label_input_popup_1), ShadowToast.getTextOfLatestToast())
        activity.popup()!!.findViewById<EditText>(R.id.edt_input)!!.setText("Great app")
        activity.tap("Send")
        assertNull(activity.popup())
        // The loading view stays visible while the feedback is sent; after one second of looper
        // time it is gone and the thanks toast has been shown.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.loading)!!.visibility)
        AppHost.idleFor(1000)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading)!!.visibility)
        assertEquals(activity.getString(R.string.label_input_popup_2), ShadowToast.getTextOfLatestToast())
        // At five stars, the thanks come with an after-input popup whose Rate button opens the
        // market.
        activity.tap("Rate")
        assertEquals(market, activity.nextUri())
        // Below five stars the thanks toast comes without the after-input popup; cancel closes the input.
        activity.openDrawerItem(R.string.menu_feedback)
        activity.popup()!!.findViewById<RatingBar>(R.id.rating)!!.rating = 3f
        activity.popup()!!.findViewById<EditText>(R.id.edt_input)!!.setText("Meh")
        activity.tap("Send")
        AppHost.idleFor(1000)
        assertNull(activity.popup())
        activity.openDrawerItem(R.string.menu_feedback)
        activity.tap("Cancel")
        assertNull(activity.popup())
    }

    @Test
    fun drawerShareSendsTheConfigMessageAndRateOpensTheMarket() {
        val activity = start()
        activity.openDrawerItem(R.string.menu_share)
        val chooser = shadowOf(activity).nextStartedActivity!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text is the config's message, a newline, and the server's root URL.
        assertEquals("Listen to music with me!\n" + AppHost.server.url(), share.getStringExtra(Intent.EXTRA_TEXT))
        activity.onBackPressed()
        // Back and the following frames close the drawer, so openDrawerItem can assert that it
        // opens again.
        activity.frames()
        activity.openDrawerItem(R.string.menu_rate)
        assertEquals(market, activity.nextUri())
    }

    @Test
    fun ratingPopupSubmitStaysAtZeroStarsOpensFeedbackBelowFiveAndTheMarketAtFive() {
        val activity = start()
        // Nothing in the app shows this popup; it is brought up as the factory holds it.
        val factory = MainActivity::class.java.getDeclaredField("dialogManager").apply { isAccessible = true }.get(activity) as ViewFactory
        val rating = factory.rating
        val stars = rating.binding.rating
        val label = rating.binding.tv3
        rating.show()
        stars.rating = 0f
        // At zero stars the submit label is grey, and tapping it leaves "Rate us" shown.
        assertEquals(ContextCompat.getColor(activity, R.color.color_686565), label.currentTextColor)
        activity.tap(label.text.toString())
        assertEquals("Rate us", activity.popupText(R.id.tv_1))
        stars.rating = 3f
        // With three stars the label takes the main color, and the tap opens the feedback input
        // popup.
        assertEquals(ContextCompat.getColor(activity, R.color.color_main), label.currentTextColor)
        activity.tap(label.text.toString())
        assertTrue(activity.popup()!!.findViewById<View>(R.id.edt_input) != null)
        // Back closes the input popup before the rating popup is shown again.
        activity.onBackPressed()
        rating.show()
        stars.rating = 5f
        activity.tap(label.text.toString())
        assertNull(activity.popup())
        assertEquals(market, activity.nextUri())
    }

    @Test
    fun backClosesDrawerThenPopupThenContentsThenAsksToFinish() {
        AppHost.prepare()
        // Launched without launchPastSplash so that back can be tried while the splash is still
        // visible.
        val activity = AppHost.launch().get()
        // The splash (its version text hidden) ignores back.
        val splash = activity.findViewById<View>(R.id.splash)!!
        assertEquals(View.VISIBLE, splash.visibility)
        assertEquals("1.0.1", splash.findViewById<TextView>(R.id.tv_version)!!.text.toString())
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        // The splash must go away within 60 seconds.
        assertTrue(AppHost.idleUntil(60000) { splash.visibility != View.VISIBLE })
        assertNull(activity.popup())
        // Opening "rate" from the drawer starts the market, and the drawer then needs a back press
        // to close.
        activity.openDrawerItem(R.string.menu_rate)
        activity.onBackPressed()
        activity.frames()
        assertFalse(activity.drawerOpen())
        activity.findViewById<View>(R.id.fragment_main)!!.findViewById<View>(R.id.v_search_box)!!.performClick()
        AppHost.idleFor(500)
        val input = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container)!!
        // tv_del_all on the input screen shows a popup.
        input.requireView().findViewById<View>(R.id.tv_del_all)!!.performClick()
        assertTrue(activity.popup() != null)
        // The first back closes only the popup; the input fragment stays.
        activity.onBackPressed()
        assertNull(activity.popup())
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container) != null)
        // The next back removes the input fragment from the contents container.
        activity.onBackPressed()
        AppHost.idleFor(500)
        assertNull(activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container))
        // Back at the root, with the exit count below the config default, shows "Rate us" instead
        // of finishing.
        activity.onBackPressed()
        assertEquals("Rate us", activity.popupText(R.id.tv_1))
        assertFalse(activity.isFinishing)
    }
}
