/*
 * Abstract accessors for a pack's name, integer status and location string.
 */
package app.oblanex;

public abstract class PackInfo {
    public abstract String getPackName();

    public abstract int getStatus();

    public abstract String getLocation();
}
