package tasks;

import java.util.concurrent.ExecutionException;

/**
 * Waits for AsyncResults.
 */
public final class AsyncResults {
    /** Blocks until the result completes; its exception is rethrown as an ExecutionException. */
    public static <T> T await(AsyncResult<T> result) throws ExecutionException, InterruptedException {
        // Waits on the result's own monitor, which complete() notifies; the loop handles spurious
        // wakeups.
        synchronized (result) {
            while (!result.isComplete()) {
                result.wait();
            }
        }
        if (result.exception() != null) {
            throw new ExecutionException(result.exception());
        }
        return result.result();
    }
}
