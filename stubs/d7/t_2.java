// Stand-in for an obfuscated I/O library: a buffered reader of big-endian ints and whole byte
// arrays (F reads the array full).
package d7;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class t_2 extends DataInputStream {
    public t_2(InputStream source) {
        super(source);
    }

    public void F(byte[] sink) throws IOException {
        readFully(sink);
    }
}
