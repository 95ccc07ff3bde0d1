package messaging;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

/**
 * A queue of strings kept in shared preferences under queueName, each item followed by separator.
 */
public final class PreferenceBackedQueue {
    public final SharedPreferences preferences;
    public final String queueName;
    public final String separator;
    /**
     * In memory; an item holding separator could not be told from two items.
     */
    public final ArrayDeque<String> queue = new ArrayDeque<>();

    public PreferenceBackedQueue(SharedPreferences preferences, String queueName, String separator) {
        this.preferences = preferences;
        this.queueName = queueName;
        this.separator = separator;
    }
}
