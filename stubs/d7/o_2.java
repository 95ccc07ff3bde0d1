// Stand-in for an obfuscated I/O library: o_2.f gives a source that reads from a stream.
package d7;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class o_2 {
    public static InputStream f(InputStream in) {
        return new BufferedInputStream(in);
    }
}
