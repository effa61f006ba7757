/*
 * Holds the system power and Wi-Fi services, plus slots for a wake lock and a Wi-Fi lock, and
 * records the latest float pushed by the panel's animation listeners.
 */
package app.player;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.PowerManager;

import app.util.LogUtils;

public class LockManager {
    public PowerManager.WakeLock wakeLock;
    public WifiManager.WifiLock wifiLock;
    public final PowerManager powerManager;
    public final WifiManager wifiManager;
    /**
     * The tag differs per instance because it appends this object's hash code to the fixed prefix.
     */
    public final String tag = LogUtils.newStringBuilder("LockManager@").append(hashCode()).toString();
    /**
     * The last value an AnimatedPanel's animator set.
     */
    public float value;

    public LockManager(Context context) {
        // Both services come from the application context, and the passed context itself is not
        // stored.
        this.powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void setValue(float value) {
        this.value = value;
    }
}
