// Stand-in for WorkManager's obfuscated one-time work request (not served in a form the build can
// use): the worker class to run, built by a_2(class).a().
package l1;

import androidx.work.Worker;

import java.util.UUID;

public class j_2 {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends Worker> workerClass;

    j_2(Class<? extends Worker> workerClass) {
        this.workerClass = workerClass;
    }

    public static class a_2 {
        private final Class<? extends Worker> workerClass;

        public a_2(Class<? extends Worker> workerClass) {
            this.workerClass = workerClass;
        }

        public j_2 a() {
            return new j_2(workerClass);
        }
    }
}
