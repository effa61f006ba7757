package com.view

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import com.macisolution.freemusic.R
import com.service.TrackService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import stubs.server.CatalogueServer

/**
 * The host's part of a run, as the device and the platform would do it: the stand-in server on this
 * machine, storage granted, media info for what MediaPlayer opens, and the player service bound.
 */
object AppHost {
    /** One server per JVM: BaseClient keeps the first base URL it builds. */
    val server: CatalogueServer by lazy { CatalogueServer.start() }

    fun prepare(grantStorage: Boolean = true) {
        server
        val app = RuntimeEnvironment.getApplication()
        if (grantStorage) shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60000, 10) }
        val service = Robolectric.buildService(TrackService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrackService::class.java), service.onBind(Intent()))
    }

    fun launch(intent: Intent? = null): ActivityController<MainActivity> {
        val controller = if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)
        controller.setup()
        return controller
    }

    /** Launches as [launch] does and lets the start run until the splash has gone. */
    fun launchPastSplash(intent: Intent? = null, timeoutMs: Long = 10000): ActivityController<MainActivity> {
        val controller = launch(intent)
        val splash = controller.get().findViewById<View>(R.id.splash)!!
        assertTrue("the splash is still shown", idleUntil(timeoutMs) { splash.visibility != View.VISIBLE })
        return controller
    }

    /** The user's answer to the activity's last permission request, delivered as the system delivers it. */
    fun answerPermissions(activity: Activity, result: Int): List<String> {
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*asked)
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked).putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(asked.size) { result }))
        return asked.toList()
    }

    /** Lets time pass on the main looper until [done] holds or [timeoutMs] passes; background threads go on meanwhile. */
    fun idleUntil(timeoutMs: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idleFor(20)
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    /** Advances the main looper's clock, as time passing on the device. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms))
}
