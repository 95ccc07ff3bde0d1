package network;

import android.app.Activity;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Fetches a text document off the main thread and hands the result back on the main thread.
 */
public class Response {

    public interface ResponseCallback {
        void onResponse(Object response);
    }

    /** Opens what url serves, with 30 s to connect and 15 s per read. */
    public static InputStream open(String url) throws IOException {
        URLConnection connection = new URL(url).openConnection();
        // In milliseconds; the read timeout applies to each read, not to the whole body.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(15000);
        return connection.getInputStream();
    }

    /** Calls onSuccess with the body as a String, or onError with the exception. */
    public static void fetch(Activity activity, String url, ResponseCallback onSuccess, ResponseCallback onError) {
        // A new thread per fetch; nothing cancels it when the activity goes away.
        new Thread(() -> {
            try {
                String body;
                try (InputStream in = open(url)) {
                    // Reads the whole body into memory and decodes it as UTF-8 whatever the server
                    // declares.
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                activity.runOnUiThread(() -> onSuccess.onResponse(body));
            } catch (Exception e) {
                activity.runOnUiThread(() -> onError.onResponse(e));
            }
        }).start();
    }
}
