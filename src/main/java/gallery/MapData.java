package gallery;

import java.util.ArrayList;

import model.MapItem;

/**
 * The catalogue's maps, as the main screen lists them; DetailMapsActivity reads them by position.
 */
public class MapData {
    /**
     * Replaced whole by each successful catalogue load; empty until then.
     */
    public static ArrayList<MapItem> maps = new ArrayList<>();
}
