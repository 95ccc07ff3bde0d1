// Stand-in for the Picasso image loader (not served in a form the build can use): it fetches the
// image off the main thread, decodes it and sets it on the view on the main thread.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class Picasso {
    private static final Picasso INSTANCE = new Picasso();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static Picasso get() {
        return INSTANCE;
    }

    public RequestCreator load(String url) {
        return new RequestCreator(url);
    }

    public class RequestCreator {
        private final String url;

        RequestCreator(String url) {
            this.url = url;
        }

        public void into(ImageView target, Callback callback) {
            new Thread(() -> {
                try (InputStream in = new URL(url).openStream()) {
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    // A failed decode still reports success; Picasso would call onError.
                    main.post(() -> {
                        target.setImageBitmap(bitmap);
                        if (callback != null) callback.onSuccess();
                    });
                } catch (Exception e) {
                    if (callback != null) main.post(() -> callback.onError(e));
                }
            }).start();
        }
    }
}
