// Stand-in for an obfuscated logger: formats its message and logs it as an error under its tag.
package i1;

import android.util.Log;

import java.util.Locale;

public final class q_2 {
    private final String tag;

    public q_2(String tag) {
        this.tag = tag;
    }

    public void b(String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args));
    }

    public void c(Throwable error, String format, Object... args) {
        Log.e(tag, String.format(Locale.US, format, args), error);
    }
}
