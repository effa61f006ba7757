/*
 * Schedules the daily alarm again whenever a broadcast reaches this receiver; the intent itself is
 * not read.
 */
package com.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ui2.AppUtilsKt;

public final class BootCompleteReceiver extends BroadcastReceiver {
    private final String TAG = BootCompleteReceiver.class.getSimpleName();

    @Override
    public void onReceive(Context context, Intent intent) {
        AppUtilsKt.scheduleDailyAlarm(context);
    }
}
