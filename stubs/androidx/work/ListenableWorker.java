// Stand-in for WorkManager's listenable worker (not served in a form the build can use): Result is
// a worker's result, Result.Success a success.
package androidx.work;

public abstract class ListenableWorker {
    public abstract static class Result {
        public static final class Success extends Result {
        }
    }
}
