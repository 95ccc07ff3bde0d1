package internal;

import tasks.TaskCallback;

/**
 * One call to a bound service; a runtime failure of execute fails the task's callback.
 */
public abstract class RemoteTask implements Runnable {
    public final TaskCallback superCallback;

    protected RemoteTask(TaskCallback superCallback) {
        this.superCallback = superCallback;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (RuntimeException e) {
            superCallback.setException(e);
        }
    }
}
