// Stand-in for obfuscated theme-attribute helpers: a resolves an attribute of the context's theme
// (null when unset); c resolves it or throws, naming the view that needs it.
package w3;

import android.content.Context;
import android.util.TypedValue;

public final class b_2 {
    public static TypedValue a(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static int c(Context context, int attr, String who) {
        TypedValue value = a(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(who + " needs the theme attribute "
                    + context.getResources().getResourceName(attr));
        }
        return value.data;
    }
}
