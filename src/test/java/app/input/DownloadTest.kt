/*
 * Downloads a search result's track from its row, then checks the progress label, the file in the
 * external app folder, the toasts and the media scan. openResults must run first. It prepares the
 * host, optionally with storage granted, launches past the splash, taps the first genre and waits
 * for a SearchFragment with rows. It also sets the controller that close later tears down. A
 * ContentProvider registered under the MediaStore authority records every path a scan asks for.
 */
package app.input

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.getExternalAppDir
import com.macisolution.freemusic.R
import com.view.AppHost
import com.view.MainActivity
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** Job 6: a search result's track downloaded into the app folder from its row's download icon. */
@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * These getters read through the controller on each access, so they follow the current
     * activity and views.
     */
    private val activity get() = controller.get()
    private val progress get() = activity.findViewById<TextView>(R.id.tv_progress)!!
    private lateinit var results: SearchFragment

    /** The main screen's first genre (Pop) opened, its first page of results listed. */
    private fun openResults(grantStorage: Boolean = true): RecyclerView {
        AppHost.prepare(grantStorage)
        controller = AppHost.launchPastSplash()
        // A fixed four-second wait for the main screen before polling for genres.
        AppHost.idleFor(4000)
        val genres = activity.findViewById<RecyclerView>(R.id.rv_list)!!
        AppHost.idleUntil { genres.childCount > 0 }
        genres.getChildAt(0).performClick()
        AppHost.idleUntil { activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container) is SearchFragment }
        results = activity.supportFragmentManager.findFragmentById(R.id.fl_contents_container) as SearchFragment
        assertTrue(AppHost.idleUntil { results.binding.rvList.childCount > 0 })
        return results.binding.rvList
    }

    /**
     * The row's download icon carries the id iv_favorite.
     */
    private fun tapDownload(list: RecyclerView, row: Int) = list.getChildAt(row).findViewById<View>(R.id.iv_favorite)!!.performClick()

    /**
     * listFiles returns null when the folder is missing, which makes the !! throw.
     */
    private fun appFolderFiles() = getExternalAppDir(activity).listFiles()!!.map { it.name }

    @After
    fun close() = controller.pause().stop().destroy().let { }

    /** The device's media library, as far as a scan reaches it: the paths it is asked to scan. */
    class MediaLibrary : android.content.ContentProvider() {
        /**
         * Stores the call's arg, the path handed to the scan; a null arg is stored as the text
         * null, and the reply is an empty Bundle.
         */
        override fun call(method: String, arg: String?, extras: android.os.Bundle?): android.os.Bundle {
            scanned.add(arg.toString())
            return android.os.Bundle()
        }
        override fun onCreate() = true
        /**
         * No other provider operation does anything: queries give null and changes report 0 rows.
         */
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, values: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * Synchronized because the scan's call and the test thread's contains check may reach the
         * list from different threads; it lives in the companion, so it spans tests.
         */
        companion object { val scanned: MutableList<String> = java.util.Collections.synchronizedList(ArrayList()) }
    }

    @Test
    fun downloadWritesTheTrackWithProgressScanAndToast() {
        // Registered before the app starts, so scans made by the download reach MediaLibrary.call.
        org.robolectric.Robolectric.buildContentProvider(MediaLibrary::class.java).create(android.provider.MediaStore.AUTHORITY)
        val list = openResults()
        val entry = results.search.results[0]
        val labels = ArrayList<String>()
        // Records every text the label takes, so its final value can be checked after the label is
        // hidden.
        progress.addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(s: android.text.Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { labels.add(s.toString()) }
        })
        tapDownload(list, 0)
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(AppHost.idleUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.label_search_6) })
        // A short extra wait after the toast before reading the file.
        AppHost.idleFor(300)
        // The expected bytes come straight from the server's audio/<fileId>.mp3, and the saved
        // file must match them byte for byte.
        val audio = URL(AppHost.server.url("audio/${entry.fileId}.mp3")).readBytes()
        val file = java.io.File(getExternalAppDir(activity), entry.fileName)
        assertArrayEquals(audio, file.readBytes())
        assertEquals("100%", labels.last())
        // The scan must be asked for the file's canonical path.
        assertTrue(AppHost.idleUntil { MediaLibrary.scanned.contains(file.canonicalPath) })
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun refusedPermissionOrFailedTrackPageDownloadsNothing() {
        val list = openResults(grantStorage = false)
        tapDownload(list, 0)
        // answerPermissions returns the permissions requested; the first must be write access to
        // external storage.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, AppHost.answerPermissions(activity, PackageManager.PERMISSION_DENIED)[0])
        AppHost.idleFor(2000)
        assertEquals(View.GONE, progress.visibility)
        // Asked again, the user allows it: that tap's download goes on, but the track page is missing, so the label shown for it is hidden again and the failure is told.
        results.search.results[0].d1PageUrl = AppHost.server.url("track/missing")
        tapDownload(list, 0)
        // While the permission request is pending, no progress label is shown.
        assertEquals(View.GONE, progress.visibility)
        AppHost.answerPermissions(activity, PackageManager.PERMISSION_GRANTED)
        assertEquals(View.VISIBLE, progress.visibility)
        assertTrue(AppHost.idleUntil { progress.visibility == View.GONE })
        AppHost.idleFor(1000)
        // Nothing is left in the folder after the failure.
        assertEquals(emptyList<String>(), appFolderFiles())
        assertEquals(activity.getString(R.string.label_conn_failed), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun leavingTheResultsCancelsTheDownload() {
        val list = openResults()
        tapDownload(list, 0)
        // Main-thread tasks one by one, until the track page is read and the download has started.
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10000
        // Runs one main-looper task at a time for up to ten seconds, or until downloadDisposable
        // is set. When the queue is idle it sleeps 5 ms so background work can post.
        while (results.search.downloadDisposable == null && System.currentTimeMillis() < end) if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        activity.onBackPressed()
        assertEquals(activity.getString(R.string.label_search_7), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, progress.visibility)
        AppHost.idleFor(1000)
        // The finished toast must not appear once the download is cancelled.
        assertNotEquals(activity.getString(R.string.label_search_6), ShadowToast.getTextOfLatestToast())
    }
}
