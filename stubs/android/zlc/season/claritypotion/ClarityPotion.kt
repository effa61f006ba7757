package zlc.season.claritypotion

import android.app.ActivityThread
import android.content.Context

/**
 * Stand-in for ClarityPotion (not served): gives the application context of the running process
 * without a caller having to hand it on.
 */
class ClarityPotion {
    companion object {
        /** The application context; Kotlin reads it as ClarityPotion.context, Java as getContext(). */
        @JvmStatic
        val context: Context
            get() = checkNotNull(ActivityThread.currentApplication()) { "No application is running" }.applicationContext
    }
}
