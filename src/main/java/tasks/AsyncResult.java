/*
 * Holds the outcome of an asynchronous call, set once through complete, and hands success or
 * failure callbacks to their executors. Listeners added before completion wait in pending and run
 * on the completing thread, while later ones run at once on the caller's thread. The object's own
 * monitor guards the state, and AsyncResults.await waits on that same monitor.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The result of an asynchronous call: a value or an exception, once complete. Listeners run on
 * their executor when it completes, or at once when it already has.
 */
public final class AsyncResult<T> {
    public interface SuccessListener<T> {
        void onSuccess(T result);
    }

    public interface FailureListener {
        void onFailure(Exception e);
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception exception;

    synchronized boolean isComplete() {
        return complete;
    }

    synchronized T result() {
        return result;
    }

    synchronized Exception exception() {
        return exception;
    }

    void complete(T value, Exception error) {
        List<Runnable> listeners;
        synchronized (this) {
            // Only the first completion counts, so later calls leave the value, error and
            // listeners untouched.
            if (complete) {
                return;
            }
            complete = true;
            result = value;
            exception = error;
            listeners = new ArrayList<>(pending);
            pending.clear();
            // Wakes any thread blocked in AsyncResults.await, which waits on this same monitor.
            notifyAll();
        }
        // Listeners run from a copy after the lock is released, so listener work never holds the
        // monitor.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    private void whenComplete(Runnable listener) {
        synchronized (this) {
            if (!complete) {
                pending.add(listener);
                return;
            }
        }
        listener.run();
    }

    public AsyncResult<T> addOnSuccessListener(Executor executor, SuccessListener<? super T> listener) {
        whenComplete(() -> {
            if (exception() == null) {
                executor.execute(() -> listener.onSuccess(result()));
            }
        });
        return this;
    }

    public AsyncResult<T> addOnFailureListener(Executor executor, FailureListener listener) {
        whenComplete(() -> {
            if (exception() != null) {
                executor.execute(() -> listener.onFailure(exception()));
            }
        });
        return this;
    }
}
