// Stand-in for WorkManager's manager (not served in a form the build can use): beginWith(list)
// makes a continuation whose enqueue() runs each request's worker on a background thread; every
// run's result is kept in runs.
package androidx.work.impl;

import android.app.ActivityThread;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<Future<ListenableWorker.Result>> runs = new ArrayList<>();

    WorkManagerImpl(Context context) {
        this.context = context;
    }

    /** The manager of the running application, or null before it has one. */
    public static synchronized WorkManagerImpl getInstance() {
        if (instance == null && ActivityThread.currentApplication() != null) {
            instance = new WorkManagerImpl(ActivityThread.currentApplication());
        }
        return instance;
    }

    public WorkContinuationImpl beginWith(List<OneTimeWorkRequest> requests) {
        return new WorkContinuationImpl(requests);
    }

    public class WorkContinuationImpl {
        private final List<OneTimeWorkRequest> requests;

        WorkContinuationImpl(List<OneTimeWorkRequest> requests) {
            this.requests = requests;
        }

        /** Enqueues the requests. */
        public void enqueue() {
            for (OneTimeWorkRequest request : requests) {
                runs.add(executor.submit(() -> {
                    Worker worker = request.workerClass
                            .getConstructor(Context.class, WorkerParameters.class)
                            .newInstance(context, new WorkerParameters(request.id));
                    return worker.doWork();
                }));
            }
        }
    }
}
