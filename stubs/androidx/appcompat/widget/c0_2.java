// Stand-in for an obfuscated support-library class that the code uses in two forms: c0_2(sql) is
// a plain SQL query with no arguments, and c0_2(zip, dir).h() unzips an archive into a folder.
package androidx.appcompat.widget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import db.SupportQuery;
import dbprogram.SQLiteProgramWrapper;

public class c0_2 implements SupportQuery {
    public final String a;
    public final String b;

    public c0_2(String sql) {
        this(sql, null);
    }

    public c0_2(String zipPath, String targetDir) {
        this.a = zipPath;
        this.b = targetDir;
    }

    @Override
    public String getSql() {
        return a;
    }

    @Override
    public void bindTo(SQLiteProgramWrapper program) {
    }

    /** Writes every entry of the archive {@code a} under the folder {@code b}. */
    public void h() throws IOException {
        try (ZipFile zip = new ZipFile(a)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File out = new File(b, entry.getName());
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (InputStream in = zip.getInputStream(entry); OutputStream os = new FileOutputStream(out)) {
                    in.transferTo(os);
                }
            }
        }
    }
}
