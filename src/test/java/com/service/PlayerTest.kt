/*
 * End-to-end playback tests. They cover a search-result tap with control from the small bar and
 * the detail view, a track list delivered to MainActivity as an intent, notification actions sent
 * as broadcasts, the wrap from the last track to the first, and PlaybackEngine's seek bounds.
 * AppHost.prepare makes every MediaPlayer report a 60000 ms track, which fixes the times the
 * assertions expect. The getters below look the activity, player fragment and view model up again
 * on each access, so they always point at the current objects.
 */
package com.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import app.input.InputFragment
import app.input.SearchFragment
import app.media.engine.core.PlaybackEngine
import app.model.FileEntry
import app.player.PlayerControlAdapter
import com.macisolution.freemusic.R
import com.model.DurationInfo
import com.view.AppHost
import com.view.MainActivity
import com.view.PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    /**
     * Assigned by start(); every test except seekIsClampedToTheTrack calls start() before touching
     * the activity.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val player get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_player) as PlayerFragment
    private val viewModel get() = player.getControlPanel().getPlayer()
    /**
     * Returns null while no fragment occupies the contents container.
     */
    private fun contents() = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container)

    private fun start() {
        AppHost.prepare()
        controller = AppHost.launchPastSplash()
        // After the splash has gone, four more seconds of main-looper time pass before the test
        // acts.
        AppHost.idleFor(4000)
    }

    /**
     * Image and track URLs on the server are derived from the id. The id "missing" gives
     * track/missing, which the tests treat as a page that cannot be loaded.
     */
    private fun track(id: String, name: String) =
            FileEntry(id, name, AppHost.server.url("img/$id.png"), AppHost.server.url("track/$id"), DurationInfo(""), "")

    /** Delivers the extras MainActivity receives (as the daily notification's tap does) to the running activity. */
    private fun receive(tracks: ArrayList<FileEntry>, position: Int) = controller.newIntent(Intent(activity, MainActivity::class.java)
            .putExtra("RECEIVE_DATA", tracks).putExtra("RECEIVE_KEYWORD", "Pop").putExtra("RECEIVE_POSITION", position))

    /**
     * Returns idleUntil's result, which is false if the title and the playing state do not both
     * match within 10 seconds.
     */
    private fun playingTitle(name: String) = AppHost.idleUntil { player.binding.tvSmallTitle.text.toString() == name && viewModel.isPlaying.value == true }

    @Test
    fun searchResultTapPlaysAndThePlayerControlsIt() {
        start()
        activity.findViewById<View>(R.id.v_search_box)!!.performClick()
        AppHost.idleUntil { contents() is InputFragment }
        val edit = contents()!!.requireView().findViewById<EditText>(R.id.edt_input_input)!!
        edit.setText("pop")
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // The test needs more than two rows because rows 1 and 2 are tapped later. The elvis
        // operator binds tighter than the comparison, so a missing fragment counts as 0 rows.
        assertTrue(AppHost.idleUntil { (contents() as? SearchFragment)?.binding?.rvList?.childCount ?: 0 > 2 })
        // The test assumes row n of the list shows results[n].
        val results = (contents() as SearchFragment).search.results
        (contents() as SearchFragment).binding.rvList.getChildAt(1).performClick()
        val b = player.binding
        // The small bar with the tapped row's title, the duration and position the service reports.
        assertTrue(playingTitle(results[1].fileName.substringBeforeLast('.')))
        assertEquals(results[1].fileName, viewModel.title.get())
        assertEquals(View.VISIBLE, b.root.visibility)
        assertEquals(View.VISIBLE, b.clSmallPlayer.visibility)
        // The small progress bar is INVISIBLE, not GONE, once loading has finished.
        assertEquals(View.INVISIBLE, b.pbSmall.visibility)
        // "01:00" is the 60000 ms duration reported by the media info from AppHost.prepare.
        assertEquals("01:00", b.tvSmallTotalTime.text.toString())
        AppHost.idleFor(5000)
        // Five seconds of looper time after playback starts give "00:05".
        assertEquals("00:05", b.tvCurrentTime.text.toString())
        // Play/pause.
        b.ivSmallPlay.performClick()
        assertTrue(AppHost.idleUntil { viewModel.isPlaying.value == false && viewModel.playIcon.get() == R.drawable.ic_btn_play })
        AppHost.idleFor(3000)
        // While paused, three more seconds leave the position at "00:05".
        assertEquals("00:05", b.tvCurrentTime.text.toString())
        b.ivSmallPlay.performClick()
        assertTrue(AppHost.idleUntil { viewModel.isPlaying.value == true })
        // The small bar opens the detail; the seek bar moves the service's position.
        b.clSmallPlayer.performClick()
        AppHost.idleFor(500)
        assertEquals(View.VISIBLE, b.clPlayerDetail.visibility)
        assertEquals(View.GONE, b.clSmallPlayer.visibility)
        // When open, the detail player takes the height of the v_height view.
        assertEquals(activity.findViewById<View>(R.id.v_height)!!.height, b.root.layoutParams.height)
        // Each control of the detail shows the word for what it does.
        val word = { v: View -> ((v.parent as ViewGroup).getChildAt(1) as TextView).text.toString() }
        // The word lambda reads the second child of each control's parent. This list order pairs
        // ivFavorite with "Download" and ivDownload with "Close".
        assertEquals(listOf("Minimize", "Download", "Share", "Close"), listOf(b.ivBack, b.ivFavorite, b.ivShare, b.ivDownload).map(word))
        // Download from the player: a missing track page hides the progress label again and tells the failure.
        results[1].d1PageUrl = AppHost.server.url("track/missing")
        b.ivFavorite.performClick()
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.label_conn_failed) })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_progress)!!.visibility)
        val before = b.seekBar.progress
        b.seekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT))
        AppHost.idleFor(1000)
        // The test accepts a progress of 3000 to 4500 above the earlier value: one key step plus
        // the playback that runs during the idle. The message argument prints the actual progress
        // on failure.
        assertTrue("${b.seekBar.progress}", b.seekBar.progress in before + 3000..before + 4500)
        // A queue row plays that track.
        b.rvList.getChildAt(2).performClick()
        assertTrue(playingTitle(results[2].fileName.substringBeforeLast('.')))
        assertEquals(results[2].fileName.substringBeforeLast('.'), b.tvPlayerTitle.text.toString())
        // Share: a chooser of ACTION_SEND with the config's share message.
        b.ivShare.performClick()
        AppHost.idleFor(1000)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text must equal the share message held by the player's fb handler info.
        assertEquals(player.getFbHandler().info.shareMsg, send.getStringExtra(Intent.EXTRA_TEXT))
        // Back minimizes the detail and leaves the results screen.
        activity.onBackPressed()
        AppHost.idleFor(1000)
        assertEquals(View.VISIBLE, b.clSmallPlayer.visibility)
        assertEquals(View.GONE, b.clPlayerDetail.visibility)
        // Back only minimizes the detail; the search results stay in the contents container.
        assertTrue(contents() is SearchFragment)
        // Close stops the service and hides the player.
        b.clSmallPlayer.performClick()
        AppHost.idleFor(500)
        // ivDownload is the control labelled "Close" in the word check above.
        b.ivDownload.performClick()
        assertTrue(AppHost.idleUntil { b.root.visibility == View.GONE })
        assertEquals(0, viewModel.tracks.size)
        // nextStoppedService records the stopService call for TrackService.
        assertEquals(TrackService::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStoppedService.component!!.className)
    }

    @Test
    fun receivedListPlaysAndTheNotificationActionsReachTheService() {
        start()
        // Position 0 means the first entry plays.
        receive(arrayListOf(track("t01", "Sunny Lane - Morning Light.mp3"), track("t02", "Neon Harbor - Summer Lights.mp3"),
                track("t03", "Mira Vale - City Run.mp3")), 0)
        assertTrue(playingTitle("Sunny Lane - Morning Light"))
        // The notification with id 457127 has its RemoteViews inflated into a throwaway
        // FrameLayout. Because this happens on each call, the lambda always reflects the latest
        // notification.
        val shown = { id: Int ->
            val views = shadowOf(activity.getSystemService(NotificationManager::class.java)).getNotification(457127)!!.contentView.apply(activity, FrameLayout(activity))
            views.findViewById<View>(id)!!
        }
        assertEquals("Sunny Lane - Morning Light", (shown(R.id.tv_player_noti_title) as TextView).text.toString())
        assertEquals(View.VISIBLE, shown(R.id.iv_player_noti_pause).visibility)
        // With FLAG_NO_CREATE, getBroadcast returns a PendingIntent only if the app already made
        // one with the same request code (the action's hashCode) and an equal Intent. The !!
        // therefore fails if no such action was registered, and send delivers the broadcast.
        val action = { a: String ->
            PendingIntent.getBroadcast(activity, a.hashCode(), Intent(a).setPackage(activity.packageName), PendingIntent.FLAG_NO_CREATE)!!.send()
        }
        // In this test "e" moves to the next track, "a" to the previous one, "c" pauses, "b" plays
        // and "d" closes the player.
        action("e")
        assertTrue(playingTitle("Neon Harbor - Summer Lights"))
        action("a")
        assertTrue(playingTitle("Sunny Lane - Morning Light"))
        // Previous wraps to the end of the list.
        action("a")
        assertTrue(playingTitle("Mira Vale - City Run"))
        action("c")
        assertTrue(AppHost.idleUntil { viewModel.isPlaying.value == false })
        assertEquals(View.VISIBLE, shown(R.id.iv_player_noti_play).visibility)
        action("b")
        assertTrue(AppHost.idleUntil { viewModel.isPlaying.value == true })
        action("d")
        assertTrue(AppHost.idleUntil { player.binding.root.visibility == View.GONE && viewModel.tracks.isEmpty() })
    }

    @Test
    fun theLastTrackEndsIntoTheFirstAndAFailedAddressReportsPaused() {
        start()
        // The list is [missing, t01] and starts at index 1, the last entry.
        receive(arrayListOf(track("missing", "Nobody - Nowhere.mp3"), track("t01", "Sunny Lane - Morning Light.mp3")), 1)
        assertTrue(playingTitle("Sunny Lane - Morning Light"))
        // 61000 ms is longer than the 60000 ms track, so playback reaches its end.
        AppHost.idleFor(61000)
        // The next after the last is the first; its page is missing, so loading ends paused.
        assertTrue(AppHost.idleUntil { player.binding.tvSmallTitle.text.toString() == "Nobody - Nowhere" && viewModel.isPlaying.value == false })
        // The test waits for the progress bar separately because it can still be visible when the
        // paused state is first reported.
        assertTrue(AppHost.idleUntil { player.binding.pbSmall.visibility == View.INVISIBLE })
        assertEquals(View.VISIBLE, player.binding.ivSmallPlay.visibility)
        assertEquals(R.drawable.ic_btn_play, viewModel.playIcon.get())
    }

    @Test
    fun seekIsClampedToTheTrack() {
        // Needed here only for the 60000 ms media info; no activity is launched.
        AppHost.prepare()
        // The listener callbacks are empty; the test checks the position alone.
        val engine = PlaybackEngine(object : PlaybackEngine.Listener {
            override fun onReady() {}
            override fun onEnded() {}
            override fun onFailed() {}
        })
        val control = PlayerControlAdapter(engine)
        // Before any source is prepared, a seek leaves the position at 0.
        control.seekTo(5000)
        assertEquals(0, control.currentPosition)
        engine.prepare(AppHost.server.url("audio/t01.mp3"))
        AppHost.idleFor(10)
        // With the 60000 ms track, a seek to 90000 ends at 60000, and the later seek to -500 ends
        // at 0.
        control.seekTo(90000)
        AppHost.idleFor(10)
        assertEquals(60000, control.currentPosition)
        control.seekTo(-500)
        AppHost.idleFor(10)
        assertEquals(0, control.currentPosition)
    }
}
