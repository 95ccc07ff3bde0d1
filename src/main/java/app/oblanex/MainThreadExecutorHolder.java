package app.oblanex;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import internal.ValueFactory;

/**
 * One static factory of an executor that runs on the main thread.
 */
public final class MainThreadExecutorHolder {
    /**
     * Each call builds a new Handler on the main looper. execute posts the task, so it runs later
     * on the main thread even when called from it.
     */
    public static final ValueFactory<Executor> PROVIDER = () -> new Handler(Looper.getMainLooper())::post;
}
