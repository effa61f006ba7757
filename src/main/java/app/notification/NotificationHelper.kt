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

    /**
     * Returns the current local time as text, or an empty string if formatting throws.
     */
    fun getFormattedTime():String{

        try {
            val time = System.currentTimeMillis()
            val date = Date(time)
            // hh is the 12-hour field and no AM/PM marker is printed.
            val sdfjj = SimpleDateFormat("yyyy-MM-dd hh:mm:ss")
            return sdfjj.format(date)
        }catch (e:Exception){}

        return ""

    }

}
