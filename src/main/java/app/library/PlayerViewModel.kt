/*
 * Keeps the player screen's state and drives a TrackService through Messenger messages. The view
 * model owns the observable fields and LiveData that views read. Its nested PlaybackController
 * binds and starts the service and sends it numbered commands that carry a reply Messenger.
 * MessageHandler applies the service's numbered replies back onto the view model, while
 * ServiceConnector sets the bound flag and the service messenger as the connection comes and goes.
 * Commands reach the service only once it has connected; before that they are dropped.
 */
package app.library

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.view.View
import android.widget.SeekBar
import app.model.FileEntry
import app.player.control.PlayerController
import app.ui2.formatDuration
import app.ui2.removeExtension
import com.macisolution.freemusic.R
import com.service.TrackService
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

class PlayerViewModel : BaseViewModel() {
    private val tag: String = javaClass.simpleName
    val isPlaying = MutableLiveData<Boolean>()
    val currentTrack = MutableLiveData<FileEntry>()
    val closeEvent = MutableLiveData<Void>()
    val listChanged = MutableLiveData<Void>()
    val panelState = MutableLiveData<Int>()
    /**
     * Replaced as a whole, never merged: loadTracks and message 2 clear it, refill it, then fire
     * listChanged so observers read it again.
     */
    @JvmField val tracks = ArrayList<FileEntry>()
    @JvmField val progress = ObservableField<Int>()
    @JvmField val duration = ObservableField<Int>()
    @JvmField val title = ObservableField<String>()
    @JvmField val status = ObservableField<String>()
    @JvmField val currentTimeText = ObservableField<String>()
    @JvmField val totalTimeText = ObservableField<String>()
    @JvmField val playIcon = ObservableField<Int>()
    @JvmField val playLabel = ObservableField<String>()
    @JvmField val progressVisibility = ObservableField<Int>()
    @JvmField val controller: PlayerController

    /**
     * Returns the screen to its empty starting state. stopService reads serviceIntent, which only
     * bindService sets, so start or loadTracks must have run at least once before this.
     */
    fun reset(activity: Activity) {
        controller.unbind(activity)
        controller.stopService(activity)
        controller.setBound(false)
        controller.resetProgress()
        tracks.clear()
        currentIndex = 0
        visibility.set(View.GONE)
        panelState.setValue(0)
        progressVisibility.set(View.INVISIBLE)
    }

    var stopped = false
    /**
     * Index into tracks of the current track; loadTracks sets it, and messages 2 and 3 overwrite
     * it from the service's key "2".
     */
    @JvmField var currentIndex = 0

    init {
        visibility.set(View.GONE)
        progressVisibility.set(View.INVISIBLE)
        panelState.setValue(0)
        title.set("")
        status.set("")
        visibility.set(View.GONE)
        playIcon.set(R.drawable.ic_btn_play)
        playLabel.set("재생")
        // Created last, after every field above exists. Its reply Handler attaches to the
        // constructing thread's Looper, so the view model must be built on a thread that has one,
        // and every reply, including the LiveData setValue calls, runs on that thread.
        controller = PlaybackController(this)
    }

    internal class PlaybackController(private val viewModel: PlayerViewModel) : PlayerController {
        /**
         * Null until onServiceConnected and again after onServiceDisconnected; sendMessage drops
         * messages while it is null.
         */
        private var serviceMessenger: Messenger? = null
        override fun setBound(bound: Boolean) {
            this.bound = bound
        }

        private var bound = false
        private val serviceConnection: ServiceConnection = ServiceConnector(this)
        private lateinit var serviceIntent: Intent

        override fun attach(context: Context) {

        }

        /**
         * Stores the list locally first. If not yet bound, binding and starting the service is
         * enough: onServiceConnected sends command 1, the service's message 1 then makes
         * MessageHandler send this stored list. If already bound, the list goes out at once.
         */
        override fun loadTracks(activity: Activity, index: Int, dataSet: ArrayList<FileEntry>) {
            viewModel.tracks.clear()
            viewModel.tracks.addAll(dataSet)
            viewModel.currentIndex = index
            viewModel.listChanged.setValue(null)
            viewModel.progressVisibility.set(View.VISIBLE)
            if (!bound) {
                viewModel.panelState.setValue(1)
                viewModel.status.set(activity.getString(R.string.label_common_5))
                // The bind flag is 0, without BIND_AUTO_CREATE, so the connection forms only once
                // the service is running; starting it right afterwards makes that happen.
                bindService(activity)
                startServiceCompat(activity)
            } else sendTrackList()
        }

        // 5: seek to the given position
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // Only user drags are forwarded, so progress set from message 4 does not echo back to
            // the service as a seek.
            if (fromUser) sendCommandWithArg(5, progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            sendCommand(6)
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            sendCommand(7)
        }

        override fun next() {
            sendCommand(10)
        }

        // 8: pause when playing, play when paused
        override fun togglePlay() {
            sendCommand(8)
        }

        override fun resetProgress() {
            viewModel.title.set("")
            viewModel.progress.set(0)
            viewModel.duration.set(0)
            viewModel.currentTimeText.set("00:00")
            viewModel.totalTimeText.set("00:00")
        }

        override fun release(activity: Activity) {
            // Command 11 goes out before reset unbinds, while serviceMessenger is still set.
            sendCommand(11)
            viewModel.reset(activity)
        }

        override fun start(activity: Activity) {
            bindService(activity)
            startServiceCompat(activity)
        }

        override fun stopService(activity: Activity) {
            activity.stopService(serviceIntent)
        }

        private fun bindService(activity: Activity): Boolean {
            serviceIntent = Intent(activity, TrackService::class.java)
            return activity.bindService(serviceIntent, serviceConnection, 0)
        }

        override fun unbind(activity: Activity) {
            // unbindService throws when the connection is not registered; ignoring that lets reset
            // run even if binding never happened.
            try {
                activity.unbindService(serviceConnection)
            } catch (ignored: Exception) {
            }
        }

        override fun sendCommand(cmd: Int) {
            sendMessage(Message.obtain(null, cmd))
        }

        override fun sendCommandWithArg(cmd: Int, arg: Int) {
            val m = Message.obtain(null, cmd)
            m.arg1 = arg
            sendMessage(m)
        }

        private fun sendTrackList() {
            val data = Bundle()
            // Keys "1" and "2" match the keys MessageHandler reads in message 2, so a track list
            // uses the same layout in both directions.
            data.putInt("2", viewModel.currentIndex)
            data.putSerializable("1", viewModel.tracks)
            val m = Message.obtain(null, 2)
            m.obj = data
            sendMessage(m)
        }

        private fun sendMessage(msg: Message) {
            try {
                // replyTo lets the service answer through replyMessenger into MessageHandler.
                msg.replyTo = replyMessenger
                serviceMessenger!!.send(msg)
            } catch (e: RemoteException) {
                e.printStackTrace()
                bound = false
            } catch (e: NullPointerException) {
                e.printStackTrace()
                bound = false
            }
        }

        private fun startServiceCompat(activity: Activity) {
            // From API 26 (O) the foreground start call is used; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) activity.startForegroundService(
                serviceIntent
            ) else activity.startService(serviceIntent)
        }

        private val replyMessenger = Messenger(Handler(MessageHandler(this)))

        internal class ServiceConnector(private val playback: PlaybackController) : ServiceConnection {
            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                playback.bound = true
                playback.serviceMessenger = Messenger(service)
                // Command 1 is the first message sent on each new connection.
                playback.sendCommand(1)
            }

            override fun onServiceDisconnected(arg0: ComponentName) {
                // Android calls this only when the connection is lost, not on unbindService, so
                // after a loss later commands fail the null check in sendMessage.
                playback.serviceMessenger = null
                playback.bound = false
            }
        }

        internal class MessageHandler(private val playback: PlaybackController) : Handler.Callback {
            override fun handleMessage(msg: Message): Boolean {
                // These codes are the service's replies and are numbered apart from the outgoing
                // commands; codes not listed, such as 10, are ignored.
                when (msg.what) {
                    // service asks for the track list
                    1 -> playback.sendTrackList()
                    // service sends its track list and index
                    2 -> {
                        // When stopped is true the service's list is not adopted, and the local
                        // list is sent back to the service instead.
                        if (!playback.viewModel.stopped) {
                            playback.viewModel.tracks.clear()
                            val data = msg.obj as Bundle
                            @Suppress("UNCHECKED_CAST") val tmp: ArrayList<FileEntry> = data.getSerializable("1") as ArrayList<FileEntry>
                            playback.viewModel.tracks.addAll(tmp)
                            playback.viewModel.listChanged.setValue(null)
                            playback.viewModel.currentIndex = data.getInt("2")
                            playback.viewModel.panelState.setValue(1)
                            // After adopting the list, sends commands 3 and 4, in that order.
                            playback.sendCommand(3)
                            playback.sendCommand(4)
                        } else {
                            playback.sendTrackList()
                        }
                    }
                    // current track
                    3 -> {
                        playback.resetProgress()

                        val data = msg.obj as Bundle
                        // Key "3" carries the track and key "2" its index in the list.
                        val track = data.getSerializable("3") as FileEntry
                        playback.viewModel.currentIndex = data.getInt("2")
                        playback.viewModel.currentTrack.setValue(track)
                        // A null fileName keeps the blank title set by resetProgress.
                        if (track.fileName != null) playback.viewModel.title.set(track.fileName)

                        var status: String?
                        status = removeExtension(track.fileName)
                        playback.viewModel.status.set(status)
                    }
                    // current position
                    4 -> {
                        playback.viewModel.progress.set(msg.arg1)
                        // The position arrives in arg1 and is turned into a string because
                        // formatDuration takes one.
                        playback.viewModel.currentTimeText.set(formatDuration(msg.arg1.toString()))
                    }
                    // total duration
                    5 -> {
                        playback.viewModel.duration.set(msg.arg1)
                        playback.viewModel.totalTimeText.set(formatDuration(msg.arg1.toString()))
                    }
                    6 -> {
                        // Message 6 sets the play icon and label and clears isPlaying; message 7
                        // below does the reverse and also calls hide.
                        playback.viewModel.playIcon.set(R.drawable.ic_btn_play)
                        playback.viewModel.playLabel.set("재생")
                        playback.viewModel.isPlaying.setValue(false)
                    }
                    7 -> {
                        playback.viewModel.hide()
                        playback.viewModel.playIcon.set(R.drawable.ic_btn_pause)
                        playback.viewModel.playLabel.set("정지")
                        playback.viewModel.isPlaying.setValue(true)
                    }
                    8 -> playback.viewModel.show()
                    9 -> playback.viewModel.hide()
                    11 -> playback.viewModel.closeEvent.setValue(null)
                }
                // Returning false lets the wrapping Handler also run its own handleMessage, which
                // a plain Handler leaves empty.
                return false
            }
        }
    }
}
