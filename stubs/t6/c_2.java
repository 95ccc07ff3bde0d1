// Stand-in for an obfuscated utility class: the UTF-8 charset, and closing without throwing.
package t6;

import java.io.Closeable;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset d = StandardCharsets.UTF_8;

    public static void d(Closeable closeable) {
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
