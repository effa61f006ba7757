package com.notification

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.model.FileEntry
import app.notification.NotificationImageTarget
import app.ui.prefs.PrefUtils
import app.ui2.removeExtension
import app.ui2.scheduleDailyAlarm
import app.util.getHistory
import com.bumptech.glide.Glide
import com.grack.nanojson.JsonParser
import com.macisolution.freemusic.R
import com.model.DurationInfo
import com.view.MainActivity
import kotlin.jvm.internal.Ref

/**
 * Fired by the daily alarm (scheduleDailyAlarm): posts notification 1003 for the newest track of
 * the saved history (KEY_20), worded with the config's first and last words (KEY_26, KEY_27).
 * Its tap opens MainActivity, which plays the history list from that track. Then it sets the
 * next day's alarm.
 */
class AlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // KEY_20 holds the entries' JSON texts, newest first.
        val items = ArrayList<FileEntry>()
        val keywords = ArrayList<String>()
        for (item in getHistory(context)) {
            val obj = JsonParser.`object`().from(item)
            items.add(FileEntry(obj.getString("c", ""), obj.getString("a", ""), obj.getString("e", ""),
                obj.getString("b", ""), DurationInfo(obj.getString("f", "")), obj.getString("d", "")))
            keywords.add(obj.getString("j", ""))
        }
        if (items.isNotEmpty()) {
            val position = 0
            val songInfo = Ref.ObjectRef<String>()
            songInfo.element = removeExtension(items[position].fileName) + " " + PrefUtils.getString(context, "KEY_27", "")
            val tap = Intent(context, MainActivity::class.java)
                .putExtra("RECEIVE_DATA", items)
                .putExtra("RECEIVE_KEYWORD", keywords[position])
                .putExtra("RECEIVE_POSITION", position)
            val builder = NotificationCompat.Builder(context, context.getString(R.string.channel_name))
                .setSmallIcon(R.drawable.ic_noti)
                .setContentTitle(PrefUtils.getString(context, "KEY_26", ""))
                .setContentText(songInfo.element)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 1003, tap, PendingIntent.FLAG_UPDATE_CURRENT))
            // The target posts id 1003 with the thumbnail, or without it when the load fails.
            Glide.with(context.applicationContext).asBitmap().load(items[position].thumbnailUrl)
                .into(NotificationImageTarget(context, builder, songInfo))
        }
        scheduleDailyAlarm(context)
    }
}
