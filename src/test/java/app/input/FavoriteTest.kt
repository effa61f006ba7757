/*
 * Drives the downloads screen, a FavoriteFragment opened from the top bar's download icon, against
 * files written into the external app folder. start prepares the host with or without storage
 * granted and launches past the splash. Only then does it write the named files, each holding x,
 * since the folder is found through the activity; openDownloads must come after it. tap waits 400
 * ms after each click, and rows reads the list's attached children. reportPlayerRunning makes
 * ActivityManager list TrackService, which is the state in which deleting is refused.
 */
package app.input

import android.Manifest
import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import app.ui2.getExternalAppDir
import com.macisolution.freemusic.R
import com.service.TrackService
import com.view.AppHost
import com.view.MainActivity
import com.view.TopFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Job 7: the downloaded songs of the app folder, opened from the top bar's download icon. */
@RunWith(RobolectricTestRunner::class)
class FavoriteTest {
    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    /**
     * Read from the activity on each access, so it throws before start has set the controller.
     */
    private val dir: File get() = getExternalAppDir(activity)
    private val top get() = activity.supportFragmentManager.findFragmentById(R.id.fragment_top) as TopFragment
    /**
     * The as? cast gives null whenever another fragment fills the container, which the permission
     * checks rely on.
     */
    private val shown get() = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container) as? FavoriteFragment

    private fun start(grant: Boolean = true, vararg files: String) {
        AppHost.prepare(grant)
        controller = AppHost.launchPastSplash()
        files.forEach { File(dir, it).writeText("x") }
    }

    /** Taps an image as a user does; the screens act when its 100+100 ms animation has ended. */
    private fun tap(view: View) {
        view.performClick()
        // 400 ms leaves margin beyond the animation before the next check.
        AppHost.idleFor(400)
    }

    private fun openDownloads(): FavoriteFragment {
        tap(top.binding.ivDownload)
        // This wait is not asserted; if the screen never shows, shown!! throws instead.
        AppHost.idleUntil { shown?.view != null }
        return shown!!
    }

    private fun rows(f: FavoriteFragment): List<View> {
        val list = f.binding.rvList
        // Only attached children count, so these are the rows laid out, not every adapter item.
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun titles(f: FavoriteFragment) = rows(f).map { it.findViewById<TextView>(R.id.tv_title)!!.text.toString() }

    /** The host lists the player's service as running, as the device does while it plays. */
    private fun reportPlayerRunning() {
        // A RunningServiceInfo naming TrackService; setServices replaces whatever list the shadow
        // held.
        val info = ActivityManager.RunningServiceInfo().apply { service = ComponentName(activity, TrackService::class.java) }
        val am = activity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        shadowOf(am).setServices(listOf(info))
    }

    @After
    fun close() {
        // The screen is one shared instance: it leaves with this activity, as it does on the device.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    @Test
    fun listsPlaysAndDeletesTheFolderSongs() {
        // Only .mp3/.m4a names are songs, judged by the last dot; the title drops that extension only.
        start(true, "one.mp3", "my.song.m4a", "notes.mp3.txt", ".mp3")
        val f = openDownloads()
        // Four files give two rows: notes.mp3.txt ends in .txt and .mp3 is left out as well.
        // Titles are sorted because row order is not asserted.
        AppHost.idleUntil { rows(f).size == 2 }
        assertEquals(listOf("my.song", "one"), titles(f).sorted())

        val first = rows(f).first { it.findViewById<TextView>(R.id.tv_title)!!.text == "one" }
        tap(first.findViewById<View>(R.id.iv_delete)!!)
        assertTrue(AppHost.idleUntil { titles(f) == listOf("my.song") })
        // Deleting a row removes its file from disk.
        assertFalse(File(dir, "one.mp3").exists())

        tap(rows(f)[0])
        val player = activity.screenCallbacks.player
        // The player's title is the file name with its extension, while each track label is the
        // full path.
        assertTrue(AppHost.idleUntil { player.title.get() == "my.song.m4a" })
        assertEquals(listOf(File(dir, "my.song.m4a").path), player.tracks.map { it.label })
    }

    @Test
    fun deletingIsRefusedWhileThePlayerServiceRuns() {
        start(true, "one.mp3", "two.m4a")
        val f = openDownloads()
        AppHost.idleUntil { rows(f).size == 2 }
        // A tap plays that row's file, with the whole list handed to the player.
        val tapped = titles(f)[0]
        tap(rows(f)[0])
        val player = activity.screenCallbacks.player
        assertTrue(AppHost.idleUntil { player.title.get()!!.startsWith("$tapped.") })
        assertEquals(2, player.tracks.size)
        // Reported only after playing starts, so the delete checks below run with the service
        // listed.
        reportPlayerRunning()
        val refusal = activity.getString(R.string.label_favorite_12)

        tap(rows(f)[1].findViewById<View>(R.id.iv_delete)!!)
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        assertEquals(2, rows(f).size)
        assertTrue(File(dir, "one.mp3").exists() && File(dir, "two.m4a").exists())

        // Cleared so the next check sees only the toast from delete-all.
        ShadowToast.reset()
        f.binding.deleteAllText.performClick()
        assertEquals(refusal, ShadowToast.getTextOfLatestToast())
        // A refused delete-all never opens its confirm panel.
        assertEquals(View.GONE, f.binding.includeDelAll.root.visibility)
    }

    @Test
    fun deleteAllEmptiesTheFolderAndShowsTheEmptyView() {
        // Three files but two rows: notes.txt is not listed yet still counts on disk, and
        // delete-all removes it too.
        start(true, "one.mp3", "two.m4a", "notes.txt")
        val f = openDownloads()
        AppHost.idleUntil { rows(f).size == 2 }
        val panel = f.binding.includeDelAll.root
        // Cast to the generated binding to reach firstDivider and secondDivider, used here as
        // cancel and delete.
        val buttons = f.binding.includeDelAll as app.databinding.SelectionItemBindingImpl
        val (cancel, delete) = buttons.firstDivider to buttons.secondDivider

        f.binding.deleteAllText.performClick()
        AppHost.idleFor(100)
        assertEquals(View.VISIBLE, panel.visibility)
        cancel.performClick()
        AppHost.idleFor(100)
        assertEquals(View.GONE, panel.visibility)
        // Cancel leaves all three files in place.
        assertEquals(3, dir.list()!!.size)

        f.binding.deleteAllText.performClick()
        AppHost.idleFor(100)
        delete.performClick()
        assertTrue(AppHost.idleUntil { f.binding.includeEmptyView.root.visibility == View.VISIBLE && rows(f).isEmpty() })
        assertEquals(0, dir.list()!!.size)
        assertEquals(View.GONE, panel.visibility)
        // With the folder empty, the delete-all text hides as well.
        assertEquals(View.GONE, f.binding.deleteAllText.visibility)
    }

    @Test
    fun topBarAsksForStorageSharesAndGoesBack() {
        start(false)
        tap(top.binding.ivDownload)
        val asked = AppHost.answerPermissions(activity, PackageManager.PERMISSION_DENIED)
        // Both storage permissions are asked for, write first, then read.
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), asked)
        AppHost.idleFor(400)
        // A refusal leaves the screen unopened.
        assertNull(shown)

        // Asked again, the user allows storage: the screen opens, on an empty folder.
        tap(top.binding.ivDownload)
        AppHost.answerPermissions(activity, PackageManager.PERMISSION_GRANTED)
        AppHost.idleUntil { shown?.view != null }
        val f = shown!!
        assertTrue(AppHost.idleUntil { f.binding.includeEmptyView.root.visibility == View.VISIBLE })

        tap(top.binding.ivShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text begins with the app's invitation line.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Listen to music with me!"))

        (top.binding as app.databinding.PermissionBinding).ivBack.performClick()
        AppHost.idleFor(100)
        // The back icon removes the screen from the container.
        assertNull(shown)
    }
}
