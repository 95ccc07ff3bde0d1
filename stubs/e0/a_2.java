// Stand-in for obfuscated colour helpers: e sets a colour's alpha, b lays one colour over another.
package e0;

import android.graphics.Color;

public final class a_2 {
    public static int e(int color, int alpha) {
        return (color & 0x00ffffff) | (alpha << 24);
    }

    public static int b(int foreground, int background) {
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
