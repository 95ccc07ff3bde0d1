package app.oblanex;

/**
 * Where an installed pack lies: its storage method, its folder and its assets folder.
 */
public final class PackLocation {
    /**
     * The storage method is kept as the int it is given.
     */
    public final int storageMethod;
    public final String path;
    public final String assetsPath;

    public PackLocation(int storageMethod, String path, String assetsPath) {
        this.storageMethod = storageMethod;
        this.path = path;
        this.assetsPath = assetsPath;
    }
}
