/*
 * Background job enqueued by the messaging service when a data message arrives; it only logs a
 * line and returns success, so WorkManager does not retry it.
 */
package com.quanetia.dinosaurmodsforminecraft.config;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public Result doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return new Result.Success();
    }
}
