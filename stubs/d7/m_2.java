// Stand-in for an obfuscated I/O library: a source that inflates gzip data from another source.
package d7;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

public final class m_2 extends GZIPInputStream {
    public m_2(InputStream source) throws IOException {
        super(source);
    }
}
