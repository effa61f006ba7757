/*
 * Drives MainActivity under Robolectric through the AppHost helpers, and every test calls
 * AppHost.prepare first. The tests check the genre grid and the rolling keyword after the config
 * loads, the taps that open results in fl_contents_container, and the two failure paths. Those
 * paths are a missing network and a config fetch that fails. One test sets stub.config.url, which
 * the remote-config fetch reads before its default URL. tearDown clears it so it cannot redirect
 * the other tests in the same JVM.
 */
package com.view

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.prefs.PrefUtils
import com.macisolution.freemusic.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * This is the Robolectric application, used for the connectivity service, string resources and
     * preferences.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        System.clearProperty("stub.config.url")
    }

    @Test
    fun startShowsGenresAndRollingKeywordOnceTheConfigLoads() {
        AppHost.prepare()
        val activity = AppHost.launchPastSplash().get()
        val grid = activity.findViewById<View>(R.id.fragment_main)!!.findViewById<RecyclerView>(R.id.rv_list)!!
        // The adapter count of 4 means the four genres have been bound. idleUntil returns whether
        // the condition was met, so a timeout fails the assertion.
        assertTrue(AppHost.idleUntil { grid.adapter?.itemCount == 4 })
        val rolling = activity.findViewById<TextView>(R.id.tv_random_name)!!
        AppHost.idleUntil { rolling.text.isNotEmpty() }
        val keyword = rolling.text.toString()
        // The keyword is the assertion message, so a failure shows which word appeared.
        assertTrue(keyword, keyword in listOf("Pop", "Jazz", "Rock", "Ballad"))
        // The launch counter starts at 1 and counts this parsed launch.
        assertEquals(2, PrefUtils.getInt(context, "KEY_1", 0))
    }

    @Test
    fun genreTapAndRollingKeywordTapOpenTheirResults() {
        AppHost.prepare()
        val activity = AppHost.launch().get()
        val grid = activity.findViewById<View>(R.id.fragment_main)!!.findViewById<RecyclerView>(R.id.rv_list)!!
        val splash = activity.findViewById<View>(R.id.splash)!!
        // The test waits for four attached children and for the splash to be gone, so the click
        // lands on a real item and is not covered by the splash.
        assertTrue(AppHost.idleUntil { grid.childCount == 4 && splash.visibility != View.VISIBLE })
        grid.getChildAt(1).performClick()
        // The second item, at index 1, must open a results fragment whose param1 argument is
        // "Jazz".
        assertTrue(AppHost.idleUntil { contents(activity)?.arguments?.getString("param1") == "Jazz" })
        activity.onBackPressed()
        val rolling = activity.findViewById<TextView>(R.id.tv_random_name)!!
        // The back press must pop the results fragment before the search icon is tapped. Otherwise
        // the later check could match the old fragment.
        assertTrue(AppHost.idleUntil { contents(activity) == null && rolling.text.isNotEmpty() })
        // The word is read before the tap because the rolling text can change afterwards. The new
        // fragment must carry exactly this word.
        val word = rolling.text.toString()
        activity.findViewById<View>(R.id.iv_search)!!.performClick()
        assertTrue(AppHost.idleUntil { contents(activity)?.arguments?.getString("param1") == word })
    }

    private fun contents(activity: MainActivity) = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container)

    @Test
    fun withoutNetworkTheAppToastsAndCloses() {
        AppHost.prepare()
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Null active network info makes the app see no connection.
        shadowOf(manager).setActiveNetworkInfo(null)
        // onCreate finishes the activity, so the platform goes no further than create.
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        assertEquals(context.getString(R.string.label_network), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aFailedConfigFetchToastsAndClosesTheTask() {
        AppHost.prepare()
        // The config fetch now asks the test server for missing.json. The stub fetch fails on a
        // non-success status or on a body that is not a JSON object, and that failure should end
        // the task.
        System.setProperty("stub.config.url", AppHost.server.url("missing.json"))
        val activity = AppHost.launch().get()
        // The fetch answers on an OkHttp thread, so the test idles until the activity finishes
        // before it checks the toast.
        assertTrue(AppHost.idleUntil { activity.isFinishing })
        assertEquals(context.getString(R.string.label_conn_failed), ShadowToast.getTextOfLatestToast())
    }
}
