/*
 * Robolectric tests for the app's notification paths: the daily alarm set at start-up, the boot
 * broadcast that sets that alarm again, and push messages handled by the messaging service. Each
 * test acts through the real components and then reads the results from the shadows of
 * NotificationManager and AlarmManager. Results that arrive off the main thread are awaited with
 * AppHost.idleUntil rather than a fixed delay.
 */
package com.notification

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.prefs.PrefUtils
import app.util.getHistory
import com.google.firebase.messaging.RemoteMessage
import com.grack.nanojson.JsonParser
import com.macisolution.freemusic.R
import com.notification.fcm.MyFirebaseMessagingService
import com.view.AppHost
import com.view.MainActivity
import com.view.PlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * Getters are re-evaluated on each access, so each test reads the application Robolectric
     * created for that test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    @Test
    fun dailyNotificationShowsAHistoryTrackAndItsTapPlaysIt() {
        // prepare must come before launch: it binds TrackService and sets the media info that the
        // player start-up relies on.
        AppHost.prepare()
        val first = AppHost.launch()
        // The start-up search with a config keyword saves the history; the config sets the alarm.
        assertTrue(AppHost.idleUntil { getHistory(app).isNotEmpty() })
        // The first history entry is a JSON object whose "a" field the test later compares with
        // the shown title once its extension is stripped.
        val name = JsonParser.`object`().from(getHistory(app)[0]).getString("a")
        // The !! makes the test fail here if start-up scheduled no alarm.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The alarm is fired only after the first activity is paused and stopped, as when the app
        // is in the background.
        first.pause().stop()
        alarms.fireAlarm(alarm)
        // The test waits for the large icon, not just for the notification, so the checks below
        // see the notification once its image is set.
        assertTrue(AppHost.idleUntil { notifications.getNotification(1003)?.getLargeIcon() != null })
        val notification = notifications.getNotification(1003)
        assertEquals(app.getString(R.string.channel_name), notification.channelId)
        // Worded as the player shows the track: without its extension.
        assertEquals(name.substringBeforeLast('.') + " Tap to listen now.", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The next day's alarm is set again.
        assertNotNull(alarms.peekNextScheduledAlarm())
        // The tap opens MainActivity, which plays that track after the start; its resume clears 1003.
        first.destroy()
        // The Intent wrapped in the content PendingIntent; launching with it replays the user's
        // tap.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val activity = AppHost.launch(tap).get()
        // Checked right after launch returns, because setup has already run the activity through
        // resume.
        assertNull(notifications.getNotification(1003))
        val player = activity.supportFragmentManager.findFragmentById(R.id.fragment_player) as PlayerFragment
        // For example, a history name "Song.mp3" must appear as "Song", and playback must also
        // have started.
        assertTrue(AppHost.idleUntil { player.binding.tvSmallTitle.text.toString() == name.substringBeforeLast('.') && player.getControlPanel().getPlayer().isPlaying.value == true })
        assertEquals(View.VISIBLE, player.binding.clSmallPlayer.visibility)
    }

    @Test
    fun bootSetsTheAlarmAgain() {
        // The test expects the alarm hour to come from the value "9" stored under this key.
        PrefUtils.putString(app, "9", "KEY_22")
        assertNull(alarms.peekNextScheduledAlarm())
        // setPackage makes the broadcast explicit to this app's receivers.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        AppHost.idleFor(10)
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // The trigger time is read in the local time zone. It must fall at hour 9 and within the
        // next 24 hours; for example, at 10:00 the next alarm is tomorrow at 09:00, 23 hours
        // later.
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtMs }
        assertEquals(9, at.get(Calendar.HOUR_OF_DAY))
        assertTrue(alarm.triggerAtMs - System.currentTimeMillis() in 1..24 * 3600 * 1000L)
    }

    @Test
    fun pushMessagePostsANotificationThatOpensMain() {
        AppHost.prepare()
        // The service is created directly, so messages are handed to onMessageReceived by hand
        // instead of coming from the messaging backend.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        val data = Bundle()
        data.putString("contentTitle", "New songs this week")
        // The image URL points at the test server, which lets the large icon be loaded.
        data.putString("image", AppHost.server.url("img/push.png"))
        // Messages arrive on the messaging service's background thread.
        val receive = { message: Bundle -> Thread { service.onMessageReceived(RemoteMessage(message)) }.apply { start() }.join() }
        receive(data)
        // Notification id 0 is the one the test expects for push messages.
        assertTrue(AppHost.idleUntil { notifications.getNotification(0) != null })
        val notification = notifications.getNotification(0)
        assertEquals("New songs this week", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertNotNull(notification.getLargeIcon())
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component!!.className)
        // A message with a notification payload takes its title and body from that payload.
        data.putString("gcm.n.e", "1")
        data.putString("gcm.n.title", "Weekly chart")
        data.putString("gcm.n.body", "The top 10 is out")
        receive(data)
        // The test polls the body text rather than existence, because the earlier notification
        // with the same id 0 is already present and is replaced.
        assertTrue(AppHost.idleUntil { notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString() == "The top 10 is out" })
        assertEquals("Weekly chart", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertNotNull(notifications.getNotification(0).getLargeIcon())
    }
}
