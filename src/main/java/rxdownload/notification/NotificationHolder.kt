package rxdownload.notification

import android.app.NotificationManager
import android.content.Context
import zlc.season.claritypotion.ClarityPotion

/**
 * Resolved once, on first use, from the context that ClarityPotion.a() returns.
 */
private val notificationManager by lazy {
    ClarityPotion.a().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
}
