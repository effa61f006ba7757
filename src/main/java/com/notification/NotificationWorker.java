/*
 * WorkManager worker whose doWork reports success right away, so each run it is given finishes
 * successfully without doing other work.
 */
package com.notification;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class NotificationWorker extends Worker {
    private final String TAG = NotificationWorker.class.getSimpleName();

    public NotificationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        final ListenableWorker.Result success = new ListenableWorker.Result.Success();
        return success;
    }

}
