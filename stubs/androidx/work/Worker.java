// Stand-in for WorkManager's Worker (not served in a form the build can use): doWork runs on a
// background thread of WorkManagerImpl.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    private final Context context;
    private final WorkerParameters parameters;

    public Worker(Context context, WorkerParameters parameters) {
        this.context = context;
        this.parameters = parameters;
    }

    public Context getApplicationContext() {
        return context;
    }

    public abstract Result doWork();
}
