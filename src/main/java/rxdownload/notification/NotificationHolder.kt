package rxdownload.notification

import android.app.NotificationManager
import android.content.Context
import zlc.season.claritypotion.ClarityPotion

/**
 * Resolved once, on first use, from the context that ClarityPotion.context returns.
 */
private val notificationManager by lazy {
    ClarityPotion.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
