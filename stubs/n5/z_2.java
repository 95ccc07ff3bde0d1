// Stand-in for the obfuscated push message (push is not rebuilt): the bundle a as delivered, its
// data payload, and the notification (i0) with the body in a.
package n5;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class z_2 {
    public final Bundle a;

    public z_2(Bundle bundle) {
        this.a = bundle;
    }

    /** The sender's own keys: everything but "from" and the transport's "google." and "gcm." keys. */
    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** The notification payload, or null when the message has none. */
    public a_2 i0() {
        String body = a.getString("gcm.notification.body");
        return body == null ? null : new a_2(body);
    }

    public static class a_2 {
        public final String a;

        a_2(String body) {
            this.a = body;
        }
    }
}
