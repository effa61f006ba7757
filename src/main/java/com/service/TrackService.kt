/*
 * Plays a list of FileEntry tracks as a foreground service and exchanges numbered Messages with
 * one client Messenger, whose replyTo MessengerHelper keeps. A list message replaces tracks and
 * calls playAt, which resolves a playable address on an io thread and hands it to PlaybackEngine.
 * The engine's Listener callbacks then report loading end, duration and play state back to the
 * client. While playback is wanted, progressTask sends the position every second. The incoming
 * Handler, progressTask and the Rx results all run on the main looper, so tracks, index, touching
 * and loading are read and written there.
 */
package com.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.media.engine.core.PlaybackEngine
import app.model.FileEntry
import app.player.PlayerControlAdapter
import app.player.TrackNotification
import app.ui2.removeExtension
import com.base.BaseClient
import com.macisolution.freemusic.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.jsoup.Jsoup

/**
 * Plays PlayerViewModel's list, bound and started, and talks to it by Messenger.
 * Receives: 1 hello, 2 list Bundle{"1": list, "2": index}, 3 track request, 4 state request,
 * 5 seek (arg1 ms), 6/7 seek touch start/stop, 8 play/pause, 10 next, 11 release.
 * Sends: 1 list request, 2 list, 3 track Bundle{"3": track, "2": index}, 4 position (arg1 ms),
 * 5 duration (arg1 ms), 6 paused, 7 playing, 8/9 loading on/off, 11 close.
 * Its notification (TrackNotification) reaches it through messengerHelper.
 */
class TrackService : Service(), PlaybackEngine.Listener {

    /**
     * This is the only holder of the client Messenger, and every outgoing message goes through its
     * send.
     */
    @JvmField
    val messengerHelper = MessengerHelper()

    private val handler = Handler(Looper.getMainLooper())
    /**
     * Returning true marks each message as consumed, so the Handler's own handleMessage is not
     * called.
     */
    private val messenger = Messenger(Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        messengerHelper.handle(msg)
        true
    }))
    private lateinit var engine: PlaybackEngine
    private lateinit var control: PlayerControlAdapter
    private lateinit var trackNotification: TrackNotification
    private val tracks = ArrayList<FileEntry>()
    /**
     * This indexes tracks; playAt keeps it in 0 until size whenever tracks is non-empty.
     */
    private var index = 0
    // While the seek bar is held, positions are not sent so they do not move it under the finger.
    private var touching = false
    /**
     * The lookup is disposed before a new one starts, on release and on destroy, so a late address
     * cannot prepare a track that is no longer current.
     */
    private var loading: Disposable? = null

    /**
     * It reposts itself every second. Each place that posts it removes it first, so at most one
     * chain of posts runs.
     */
    private val progressTask: Runnable = object : Runnable {
        override fun run() {
            messengerHelper.sendPosition()
            handler.postDelayed(this, 1000L)
        }
    }

    override fun onCreate() {
        super.onCreate()
        engine = PlaybackEngine(this)
        // control is what the service calls to start, pause, seek and read times; engine itself is
        // read directly only for prepared and playWhenReady.
        control = PlayerControlAdapter(engine)
        trackNotification = TrackNotification(this)
        val filter = IntentFilter()
        filter.addAction(trackNotification.actionPrevious)
        filter.addAction(trackNotification.actionPlay)
        filter.addAction(trackNotification.actionPause)
        filter.addAction(trackNotification.actionStop)
        filter.addAction(trackNotification.actionNext)
        // The notification buttons broadcast these actions through actionIntent. The receiver is
        // unregistered again in onDestroy.
        registerReceiver(trackNotification.actionReceiver, filter)
        buildNotification()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started through startForegroundService from O on, so it has to go to the foreground.
        startForeground(trackNotification.notificationId, trackNotification.notification)
        // The service is not recreated after the process is killed; the list is held only in
        // memory, so a recreated service would have nothing to play.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder = messenger.binder

    override fun onDestroy() {
        loading?.dispose()
        handler.removeCallbacks(progressTask)
        unregisterReceiver(trackNotification.actionReceiver)
        // The lookup and progressTask are stopped first, so neither reaches the MediaPlayer after
        // it is released.
        engine.release()
        stopForeground(true)
        super.onDestroy()
    }

    private fun buildNotification() {
        val channelId = getString(R.string.app_name)
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel exists only from O on. IMPORTANCE_LOW keeps the constant title and
            // button updates silent.
            manager.createNotificationChannel(NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_LOW))
        }
        val collapsed = RemoteViews(packageName, R.layout.view_player_noti)
        val expanded = RemoteViews(packageName, R.layout.view_player_noti)
        // Both views come from the same layout, so both get identical button intents.
        for (views in arrayOf(collapsed, expanded)) {
            views.setOnClickPendingIntent(R.id.tv_player_noti_prev, actionIntent(trackNotification.actionPrevious))
            views.setOnClickPendingIntent(R.id.iv_player_noti_play, actionIntent(trackNotification.actionPlay))
            views.setOnClickPendingIntent(R.id.iv_player_noti_pause, actionIntent(trackNotification.actionPause))
            views.setOnClickPendingIntent(R.id.tv_player_noti_close, actionIntent(trackNotification.actionStop))
            views.setOnClickPendingIntent(R.id.tv_player_noti_next, actionIntent(trackNotification.actionNext))
        }
        trackNotification.notificationManager = manager
        trackNotification.collapsedView = collapsed
        trackNotification.expandedView = expanded
        trackNotification.notification = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_noti)
                .setCustomContentView(collapsed)
                .setCustomBigContentView(expanded)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .build()
        trackNotification.updatePlayPauseViews(false)
    }

    private fun actionIntent(action: String): PendingIntent =
            PendingIntent.getBroadcast(this, action.hashCode(), Intent(action).setPackage(packageName), PendingIntent.FLAG_UPDATE_CURRENT)

    private fun showTitle(title: String) {
        trackNotification.collapsedView.setTextViewText(R.id.tv_player_noti_title, title)
        trackNotification.expandedView.setTextViewText(R.id.tv_player_noti_title, title)
        // The same Notification object is posted again; its RemoteViews were just edited, so
        // notify redraws the title.
        trackNotification.notificationManager.notify(trackNotification.notificationId, trackNotification.notification)
    }

    /**
     * Wraps around both ends of the list. The address is found off the main thread, then the
     * track is prepared and starts once ready.
     */
    private fun playAt(position: Int) {
        if (tracks.isEmpty()) return
        // With 5 tracks, position -1 gives (-1 % 5 + 5) % 5 = 4, and position 5 gives (0 + 5) % 5
        // = 0.
        index = (position % tracks.size + tracks.size) % tracks.size
        val track = tracks[index]
        loading?.dispose()
        handler.removeCallbacks(progressTask)
        // stop clears prepared, so sendState and play treat the new track as not ready until
        // onPrepared.
        engine.stop()
        control.start()
        messengerHelper.sendTrack()
        // 8 tells the client that loading has begun; onReady or onFailed later sends 9.
        messengerHelper.send(8)
        showTitle(removeExtension(track.fileName))
        // The track is captured in a local value, so the io thread never reads tracks, which the
        // main thread may change meanwhile.
        loading = Observable.fromCallable { playableAddress(track) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ address ->
                    try {
                        engine.prepare(address)
                    } catch (e: Exception) {
                        // prepare can throw for a bad path or URL. A failed lookup reaches
                        // onFailed through the error callback instead.
                        onFailed()
                    }
                }, { onFailed() })
    }

    /**
     * A downloaded file carries its path in label; a search result's stream address is read
     * from its track page.
     */
    private fun playableAddress(track: FileEntry): String {
        if (!track.label.isNullOrEmpty()) return track.label
        // The selector and attribute come from BaseClient. Jsoup's get throws on a network
        // failure, and attr returns an empty string when nothing matches.
        return Jsoup.connect(track.d1PageUrl).get().select(BaseClient.INSTANCE.m2()).attr(BaseClient.INSTANCE.m3())
    }

    private fun reportPlaying() {
        // This reads the wish to play, not actual playback, so a track that is still buffering
        // reports 7 and keeps position updates running.
        val playing = engine.playWhenReady
        handler.removeCallbacks(progressTask)
        if (playing) handler.post(progressTask)
        messengerHelper.send(if (playing) 7 else 6)
        trackNotification.updatePlayPauseViews(playing)
    }

    override fun onReady() {
        messengerHelper.send(9)
        // The duration goes as arg1 in milliseconds, truncated to an Int.
        messengerHelper.send(5, control.duration)
        reportPlaying()
    }

    override fun onEnded() {
        // Because playAt wraps, the last track is followed by the first.
        messengerHelper.playNext()
    }

    override fun onFailed() {
        control.pause()
        // Sends 9 to end the client's loading state, then reports whatever play state remains.
        messengerHelper.send(9)
        reportPlaying()
    }

    private fun release() {
        loading?.dispose()
        handler.removeCallbacks(progressTask)
        engine.stop()
        // Clearing tracks makes a later hello ask the client for a list again.
        tracks.clear()
        stopForeground(true)
        // stopSelf ends the started state; the service is destroyed once no client is bound.
        stopSelf()
    }

    /**
     * Keeps the player's reply Messenger, answers its messages and carries out the
     * notification's actions.
     */
    inner class MessengerHelper {
        var client: Messenger? = null

        fun handle(msg: Message) {
            // Any message that carries replyTo replaces the client, so replies go to the latest
            // sender.
            if (msg.replyTo != null) client = msg.replyTo
            when (msg.what) {
                // hello: a running list goes back to the player, otherwise the player's is asked for
                1 -> if (tracks.isEmpty()) send(1) else sendTrackList()
                2 -> {
                    val data = msg.obj as Bundle
                    // The Bundle holds the list under "1" and the index under "2". A value that is
                    // not an ArrayList fails the cast.
                    @Suppress("UNCHECKED_CAST") val list = data.getSerializable("1") as ArrayList<FileEntry>
                    tracks.clear()
                    tracks.addAll(list)
                    // An index outside the list wraps through playAt instead of failing.
                    playAt(data.getInt("2"))
                }
                3 -> sendTrack()
                4 -> sendState()
                5 -> {
                    // The seek takes effect only on a prepared engine, and the position is echoed
                    // at once so the bar settles.
                    control.seekTo(msg.arg1)
                    sendPosition()
                }
                6 -> touching = true
                7 -> touching = false
                // This toggles on the wish to play, so pressing it during loading pauses.
                8 -> if (engine.playWhenReady) pause() else play()
                10 -> playNext()
                11 -> release()
            }
        }

        fun send(what: Int, arg: Int = 0, obj: Any? = null) {
            try {
                client?.send(Message.obtain(null, what, arg, 0, obj))
            } catch (e: RemoteException) {
                // The client is gone. Later sends become no-ops until a message with replyTo
                // arrives.
                client = null
            }
        }

        fun sendTrackList() {
            val data = Bundle()
            // The copy keeps the Bundle from sharing the live list.
            data.putSerializable("1", ArrayList(tracks))
            data.putInt("2", index)
            send(2, obj = data)
        }

        fun sendTrack() {
            if (tracks.isEmpty()) return
            val data = Bundle()
            data.putSerializable("3", tracks[index])
            data.putInt("2", index)
            send(3, obj = data)
        }

        fun sendPosition() {
            if (!touching) send(4, control.currentPosition)
        }

        fun sendState() {
            if (engine.prepared) {
                send(5, control.duration)
                sendPosition()
                send(if (engine.isPlaying) 7 else 6)
            } else {
                // Still finding or preparing the track when it is meant to play.
                send(if (engine.playWhenReady) 8 else 6)
            }
        }

        fun playPrevious() {
            playAt(index - 1)
        }

        fun playNext() {
            playAt(index + 1)
        }

        fun play() {
            // A track that failed, or was paused before it was ready, is looked up again.
            if (!engine.prepared && !engine.playWhenReady) return playAt(index)
            control.start()
            // When the track is not yet prepared, onReady reports the state later.
            if (engine.prepared) reportPlaying()
        }

        fun pause() {
            control.pause()
            reportPlaying()
        }

        fun stop() {
            // 11 is sent before release, which does not clear client, so the client still receives
            // the close.
            send(11)
            release()
        }
    }
}
