package tasks;

/**
 * Completes its AsyncResult: the first setResult or setException wins.
 */
public final class TaskCallback<T> {
    public final AsyncResult<T> result = new AsyncResult<>();

    public void setResult(T value) {
        result.complete(value, null);
    }

    public void setException(Exception e) {
        // A null exception here completes the result as a success.
        result.complete(null, e);
    }
}
