// Stand-in for WorkManager's obfuscated manager (not served in a form the build can use): d(list)
// makes a continuation whose a() runs each request's worker on a background thread; every run's
// result is kept in runs.
package m1;

import android.app.ActivityThread;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import l1.j_2;

public class u_2 {
    private static u_2 instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final List<Future<d_2.a_2>> runs = new ArrayList<>();

    u_2(Context context) {
        this.context = context;
    }

    /** The manager of the running application, or null before it has one. */
    public static synchronized u_2 e() {
        if (instance == null && ActivityThread.currentApplication() != null) {
            instance = new u_2(ActivityThread.currentApplication());
        }
        return instance;
    }

    public a_2 d(List<j_2> requests) {
        return new a_2(requests);
    }

    public class a_2 {
        private final List<j_2> requests;

        a_2(List<j_2> requests) {
            this.requests = requests;
        }

        /** Enqueues the requests. */
        public void a() {
            for (j_2 request : requests) {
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
