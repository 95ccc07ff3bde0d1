package model;

/**
 * One skin of the catalogue: its name, preview image and skin file.
 */
public class SkinItem {
    /**
     * Each is required in the catalogue; a missing one fails the load.
     */
    public final String name, imageUrl, url;

    public SkinItem(String name, String imageUrl, String url) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.url = url;
    }
}
