/*
 * Two stateless helpers: one fetches the system notification manager from a given context, and one
 * formats the current wall-clock time as "yyyy-MM-dd HH:mm:ss" using the default locale and time
 * zone.
 */
package app.notification

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import java.text.SimpleDateFormat
import java.util.Date

object NotificationHelper {


    private val alarmReceiver = object :BroadcastReceiver(){
        override fun onReceive(context: Context, intent: Intent) {

        }
    }
    fun getNotificationManager(mContext: Context): NotificationManager {
        return mContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun getFormattedTime():String{

        try {
            val time = System.currentTimeMillis()
            val date = Date(time)
            // HH is the 24-hour field, so no AM/PM marker is needed.
            val sdfjj = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return sdfjj.format(date)
        }catch (e:Exception){}

        // Reached only when formatting throws, so callers can get a blank string instead of a
        // timestamp.
        return ""

    }

}
