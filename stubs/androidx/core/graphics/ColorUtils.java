// Stand-in for the core library's colour helpers (not served in a form the build can use):
// setAlphaComponent sets a colour's alpha, compositeColors lays one colour over another.
package androidx.core.graphics;

import android.graphics.Color;

public final class ColorUtils {
    public static int setAlphaComponent(int color, int alpha) {
        // No 0–255 alpha check here; the library throws.
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int compositeColors(int foreground, int background) {
        float top = Color.alpha(foreground) / 255f;
        float bottom = Color.alpha(background) / 255f * (1 - top);
        float alpha = top + bottom;
        if (alpha == 0) {
            return 0;
        }
        return Color.argb(Math.round(alpha * 255),
                Math.round((Color.red(foreground) * top + Color.red(background) * bottom) / alpha),
                Math.round((Color.green(foreground) * top + Color.green(background) * bottom) / alpha),
                Math.round((Color.blue(foreground) * top + Color.blue(background) * bottom) / alpha));
    }
}
