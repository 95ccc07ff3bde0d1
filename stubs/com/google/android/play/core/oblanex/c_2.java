// Stand-in for the obfuscated asset-pack storage: packs lie in files/assetpacks/<pack>/<version>/.
package com.google.android.play.core.oblanex;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class c_2 {
    public static final i1.q_2 c = new i1.q_2("AssetPackStorage");

    /** The app's version source. */
    public final p4.a_2 b;
    public final File root;

    public c_2(Context context) {
        this.b = new p4.a_2(context);
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    /** The installed packs' folders. */
    public List<File> h() {
        File[] packs = root.listFiles(File::isDirectory);
        return packs == null ? Collections.emptyList() : Arrays.asList(packs);
    }

    /** Deletes the empty folders inside the folder. */
    public static void i(File folder) {
        File[] children = folder.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            child.delete();
        }
    }

    /** The highest version folder of a pack, or -1; with warn set, a pack without one is logged. */
    public static long d(File pack, boolean warn) {
        long version = -1;
        File[] children = pack.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            try {
                version = Math.max(version, Long.parseLong(child.getName()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (version < 0 && warn) {
            c.b("No version folder in %s", pack);
        }
        return version;
    }

    /** The installed version of a pack, or -1. */
    public long l(String packName) {
        return d(new File(root, packName), false);
    }

    /** The folder of a pack's installed version, or null when it has none. */
    public String u(String packName) {
        long version = l(packName);
        return version < 0 ? null : new File(new File(root, packName), String.valueOf(version)).getPath();
    }

    /** Deletes the installed packs that are not kept. */
    public void m(Collection<String> keep) {
        for (File pack : h()) {
            if (!keep.contains(pack.getName())) {
                delete(pack);
            }
        }
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (File child : children == null ? new File[0] : children) {
            delete(child);
        }
        file.delete();
    }
}
