/*
 * Top-level Android helpers, exposed to Java through the AppUtilsKt class name, for toasts,
 * intents, keyboard and service checks, file and duration formatting, launcher badges and a daily
 * alarm. Two pieces of state are shared at file level. currentToast lets each new toast cancel the
 * previous one. alarmMinute is picked randomly once per process and then reused by every call to
 * scheduleDailyAlarm. That function recreates the notification channel and sets one exact alarm
 * for the stored hour, and the View and DialogViewHolder extensions handle visibility, fades and
 * attaching inflated dialog views to a root.
 */
@file:JvmName("AppUtilsKt")

package app.ui2

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import app.notification.NotificationHelper
import app.ui.prefs.PrefUtils
import com.macisolution.freemusic.R
import com.notification.AlarmReceiver
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import kotlin.random.Random
import androidx.annotation.LayoutRes
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.view.ViewGroup
import app.ui.dialog.contract.DialogViewHolder
import com.view.MainActivity

/**
 * Cancelling the toast this function showed last, then storing the new one, makes rapid calls
 * replace messages instead of queueing them; currentToast is a plain file-level field with no
 * synchronization.
 */
@SuppressLint("ShowToast")
fun showToast(context: Context, msg: String) {

    // clear previous toast
    currentToast?.cancel()

    val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
    currentToast = toast
    toast.show()
}

/**
 * Any failure, such as no app handling the URI, is swallowed, so the call then does nothing
 * visible.
 */
fun openUrl(context: Context, url: String) {
    try {
        val urli = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, urli)
        context.startActivity(intent)
    } catch (e: Exception) {
        // empty
    }
}

fun openMarket(context: Context) {
    try {
        val uri = Uri.parse("market://details?id=${context.packageName}")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    } catch (e: Exception) {
        // empty
    }
}

// --------------------------------------------

fun shareText(context: Context, shareMsg: String) {
    // On Android 10 and later the system chooser is used directly with no title; older versions
    // build the target list by hand.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMsg)
        shareIntent.type = "text/plain"
        context.startActivity(Intent.createChooser(shareIntent, null))
    } else {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"

        // get share apps list
        val resInfo = context.packageManager.queryIntentActivities(share, 0)
        // When no app accepts plain-text sends, nothing is shown.
        if (resInfo.isEmpty()) return

        val targetShareIntents: MutableList<Intent> = ArrayList()
        for (info in resInfo) {
            val targeted = Intent(Intent.ACTION_SEND)
            targeted.type = "text/plain"

            val packageName = info.activityInfo.packageName
            val componentName = when (packageName) {
                "com.kakao.story", "com.kakao.talk" -> ComponentName(
                    packageName,
                    info.activityInfo.name
                )
                else -> ComponentName(
                    packageName,
                    info.activityInfo.name
                )
            }
            targeted.putExtra(Intent.EXTRA_TEXT, shareMsg)
            targeted.component = componentName
            // Each targeted intent is pinned to one activity of one package, so the chooser offers
            // exactly the activities the query found.
            targeted.setPackage(packageName)
            targetShareIntents.add(targeted)
        }

        // The first target becomes the chooser's main intent and the whole list goes into
        // EXTRA_INITIAL_INTENTS; indexing 0 cannot fail because the empty case returned above.
        val chooserIntent =
            Intent.createChooser(targetShareIntents[0], context.getString(R.string.label_common_1))
        chooserIntent.putExtra(
            Intent.EXTRA_INITIAL_INTENTS,
            targetShareIntents.toTypedArray<Parcelable>()
        )
        context.startActivity(chooserIntent)
    }
}

// --------------------------------------------

@Suppress("DEPRECATION")
fun isServiceRunning(context: Context, serviceName: String): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        val name = service.service
        // A service counts only if both its class name and its package match, so a service with
        // the same class name in another app is ignored.
        if (TextUtils.equals(serviceName, name.className)) {
            if (context.packageName == name.packageName) return true
        }
    }
    return false
}

// --------------------------------------------

fun hideKeyboard(activity: Activity, view: View) {
    // The as? cast with ?. turns this into a no-op when no InputMethodManager is returned; the
    // view's window token selects which window's keyboard is hidden.
    val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun showKeyboard(activity: Activity) {
    // Nothing happens when no view in the activity has focus, because the keyboard is requested
    // for the focused view.
    activity.currentFocus?.let {
        val inputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as? InputMethodManager
        inputMethodManager?.showSoftInput(it, 0)
    }
}

// --------------------------------------------

fun findFragmentById(fragmentManager: FragmentManager, layoutId: Int): Fragment? {
    return fragmentManager.findFragmentById(layoutId)
}

// --------------------------------------------

fun getExternalAppDir(context: Context): File {
    // Builds the app_name folder under the external storage root and creates it with any missing
    // parents; the mkdirs result is ignored, so the returned File may still not exist.
    val external = Environment.getExternalStorageDirectory()
    val mFilesDir = File("${external.absolutePath}/${context.getString(R.string.app_name)}")
    if (!mFilesDir.exists()) {
        mFilesDir.mkdirs()
    }
    return mFilesDir
}

// --------------------------------------------

fun removeExtension(src:String):String{
    var src=src
    // Cuts at the last dot, so "a.b.mp3" becomes "a.b". With no dot, or a dot at index 0, the name
    // is unchanged.
    val index=src.lastIndexOf(".")
    if (index>0){
        src=src.substring(0,index)
    }
    return src
}

// --------------------------------------------

private var currentToast: Toast? = null

/**
 * The launcher activity is found by querying every CATEGORY_LAUNCHER activity and taking the first
 * whose package matches this app's case-insensitively; if none matches, the class-name extra is
 * sent as null.
 */
fun updateBadgeCount(context: Context, count: Int) {
    val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
    intent.putExtra("badge_count_package_name", context.packageName)
    val mainActivityIntent = Intent(Intent.ACTION_MAIN)
    mainActivityIntent.addCategory(Intent.CATEGORY_LAUNCHER)
    val resolveInfoList = context.packageManager.queryIntentActivities(mainActivityIntent, 0)
    var launcherClassName: String? = null
    for (resolveInfo in resolveInfoList) {
        val packageName = resolveInfo.activityInfo.applicationInfo.packageName
        if (packageName.equals(context.packageName, ignoreCase = true)) {
            launcherClassName = resolveInfo.activityInfo.name
            break
        }
    }
    intent.putExtra("badge_count_class_name", launcherClassName)
    intent.putExtra("badge_count", count)
    // Lets the broadcast reach receivers in apps that are in the stopped state.
    intent.flags = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
    context.sendBroadcast(intent)
}

// --------------------------------------------

fun formatDuration(duration: String):String{
    // duration is milliseconds as text; toLong throws NumberFormatException for non-numeric input.
    val time:Long=duration.toLong()
    var ss = 1000
    var mi = ss * 60
    var hh = mi * 60

    // Hours wrap at 24: for example, 90061000 ms (25 h 1 min 1 s) gives hour 1 and "01:01:01",
    // while 61000 ms gives hour 0 and the short form "01:01".
    val hour = time / hh % 24
    val minute = time / mi % 60
    val second = time / ss % 60

    if (hour==0L){

        return "%02d:%02d".format(minute,second)

    }else if (minute<10){

        return "%02d:%02d:%02d".format(hour,minute,second)

    }else{

        return "%02d:%02d:%02d".format(hour,minute,second)
    }

}

// --------------------------------------------

fun scheduleDailyAlarm(context: Context) {

    val channelId = context.resources.getString(R.string.channel_name)
    // On Android 8 and later, the channel with this id is deleted and created again with vibration
    // and lights off, badges on and public lockscreen visibility; its id and name both come from
    // R.string.channel_name.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (NotificationHelper.getNotificationManager(context)).deleteNotificationChannel(channelId)
        }
        val mChannel = NotificationChannel(
            context.getString(R.string.channel_name), context.getString(R.string.channel_name),
            NotificationManager.IMPORTANCE_DEFAULT
        )
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        mChannel.enableVibration(false)
        mChannel.enableLights(false)
        mChannel.setShowBadge(true)
        (NotificationHelper.getNotificationManager(context)).createNotificationChannel(mChannel)

    }
    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    val flags: Int = PendingIntent.FLAG_UPDATE_CURRENT
    // Request code 0 with FLAG_UPDATE_CURRENT yields the same PendingIntent on every call, so each
    // call replaces the previously set alarm instead of adding another.
    val pendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, AlarmReceiver::class.java),
        flags
    )

    // The hour is stored as a string under KEY_22 and defaults to "15"; a null or non-numeric
    // value makes the next line throw.
    val hour = PrefUtils.getString(context, "KEY_22", "15")

    val calendar = Calendar.getInstance()
    calendar[Calendar.HOUR_OF_DAY] = hour!!.toInt()
    calendar[Calendar.MINUTE] = alarmMinute
    calendar[Calendar.SECOND] = 0
    val timeNow = Calendar.getInstance()
    // If today's hour:minute:00 has already passed, or equals now, the alarm moves to tomorrow.
    // For example, at 16:10 with hour 15 and minute 30, today's 15:30 is past, so tomorrow's 15:30
    // is used.
    if (calendar.before(timeNow)) {
        calendar.add(Calendar.DATE, 1)
    } else {
        if (timeNow.time == calendar.time) {
            calendar.add(Calendar.DATE, 1)
        }
    }
    val inTime = calendar.timeInMillis

    // setExactAndAllowWhileIdle can fire during Doze on Android 6 and later, while earlier
    // versions use setExact; either way the alarm fires once, and nothing here repeats it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            inTime,
            pendingIntent
        )
    } else{
        alarmManager.setExact(AlarmManager.RTC_WAKEUP,
            inTime,
            pendingIntent)
    }

}



/**
 * Random.nextInt(0, 59) excludes 59, so the minute ranges from 0 to 58.
 */
private var alarmMinute=Random.nextInt(0, 59)

// --------------------------------------------

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun DrawerLayout.toggle() {
    // Only the drawer at the START edge is checked and toggled.
    if (isDrawerOpen(GravityCompat.START)) closeDrawer(GravityCompat.START) else openDrawer(GravityCompat.START)
}

/**
 * Fades the view in, or out and then hides it, and runs endAction when the animation ends.
 */
fun animateVisibility(view: View, show: Boolean, duration: Long, delay: Long, endAction: Runnable?) {
    // Stops any fade in progress so the new animation starts from the view's current state.
    view.animate().cancel()
    if (show) {
        // Resetting alpha to 0 makes the fade-in start from fully transparent even if the view was
        // only partly faded.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate().alpha(1f).setDuration(duration).setStartDelay(delay).setListener(RunAfterAnimationListener(endAction))
    } else {
        view.animate().alpha(0f).setDuration(duration).setStartDelay(delay).setListener(HideAfterAnimationListener(view, endAction))
    }
}

// --------------------------------------------

/**
 * Inflates the popup's layout without attaching it; show() adds it to root.
 */
fun DialogViewHolder.inflate(activity: MainActivity, @LayoutRes layoutId: Int, root: ViewGroup) {
    // setRoot must run first, because show and dismiss add and remove the view on this root;
    // inflating with attachToRoot false applies the root's layout params without adding the view.
    setRoot(root)
    setView(activity.layoutInflater.inflate(layoutId, root, false))
    bind(activity)
}

fun DialogViewHolder.show() {
    // The parent check makes repeated show calls harmless; adding a view that already has a parent
    // would throw.
    if (view.parent == null) root.addView(view)
}

fun DialogViewHolder.dismiss() {
    // After this, the view has no parent again, so a later show re-adds it.
    root.removeView(view)
}
