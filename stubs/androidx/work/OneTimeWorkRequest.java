// Stand-in for WorkManager's one-time work request (not served in a form the build can use): the
// worker class to run, built by new Builder(class).build().
package androidx.work;

import java.util.UUID;

public class OneTimeWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends Worker> workerClass;

    OneTimeWorkRequest(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public static class Builder {
        private final Class<? extends Worker> workerClass;

        public Builder(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public OneTimeWorkRequest build() {
            return new OneTimeWorkRequest(workerClass);
        }
    }
}
