// Stand-in for Play Core's asset-pack storage: packs lie in files/assetpacks/<pack>/<version>/.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import com.google.android.play.core.internal.AppVersion;
import com.google.android.play.core.internal.Logger;

public class AssetPackStorage {
    public static final Logger LOGGER = new Logger("AssetPackStorage");

    public final AppVersion appVersion;
    public final File root;

    public AssetPackStorage(Context context) {
        this.appVersion = new AppVersion(context);
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    /** The installed packs' folders. */
    public List<File> installedPacks() {
        File[] packs = root.listFiles(File::isDirectory);
        return packs == null ? Collections.emptyList() : Arrays.asList(packs);
    }

    /** Deletes the empty folders inside the folder. */
    public static void deleteEmptyFolders(File folder) {
        File[] children = folder.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            child.delete();
        }
    }

    /** The highest version folder of a pack, or -1; with warn set, a pack without one is logged. */
    public static long highestVersion(File pack, boolean warn) {
        long version = -1;
        File[] children = pack.listFiles(File::isDirectory);
        for (File child : children == null ? new File[0] : children) {
            try {
                version = Math.max(version, Long.parseLong(child.getName()));
            } catch (NumberFormatException ignored) {
            }
        }
        if (version < 0 && warn) {
            LOGGER.error("No version folder in %s", pack);
        }
        return version;
    }

    /** The installed version of a pack, or -1. */
    public long installedVersion(String packName) {
        return highestVersion(new File(root, packName), false);
    }

    /** The folder of a pack's installed version, or null when it has none. */
    public String installedVersionPath(String packName) {
        long version = installedVersion(packName);
        return version < 0 ? null : new File(new File(root, packName), String.valueOf(version)).getPath();
    }

    /** Deletes the installed packs that are not kept. */
    public void deleteAllExcept(Collection<String> keep) {
        for (File pack : installedPacks()) {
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
