package messaging;

import android.content.Intent;

import tasks.TaskCallback;

/**
 * Holds the intents handed to a bound messaging service.
 */
public final class ServiceConnectionHolder {
    /** One intent for the service; finish completes done. */
    public static final class IntentRequest {
        public final Intent intent;
        /**
         * Exists from construction, so callers can wait on it before finish.
         */
        public final TaskCallback<Void> done = new TaskCallback<>();

        public IntentRequest(Intent intent) {
            this.intent = intent;
        }

        public void finish() {
            // The result type is Void, so null only marks completion.
            done.setResult(null);
        }
    }
}
