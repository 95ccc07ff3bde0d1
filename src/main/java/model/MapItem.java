package model;

/**
 * One add-on or map of the catalogue. Maps have no image and no packs.
 */
public class MapItem {
    /**
     * For maps, imageUrl, packUrl and secondPackUrl are null.
     */
    public final String name, imageUrl, downloadUrl, packUrl, secondPackUrl, pageUrl;

    public MapItem(String name, String imageUrl, String downloadUrl, String packUrl, String secondPackUrl, String pageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
        this.downloadUrl = downloadUrl;
        this.packUrl = packUrl;
        this.secondPackUrl = secondPackUrl;
        this.pageUrl = pageUrl;
    }
}
