package com.quanetia.dinosaurmodsforminecraft.config;

import android.content.Context;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.d_2;

public class MyWorker extends Worker {
    public MyWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public d_2.a_2 doWork() {
        Log.d("MyWorker", "Performing long running task in scheduled job");
        return new d_2.a_2.c_2();
    }
}
