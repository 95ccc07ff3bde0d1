// Stand-in for the Material library's theme-attribute helpers (not served in a form the build can
// use): resolve resolves an attribute of the context's theme (null when unset); resolveOrThrow
// resolves it or throws, naming the view that needs it.
package com.google.android.material.resources;

import android.content.Context;
import android.util.TypedValue;

public final class MaterialAttributes {
    public static TypedValue resolve(Context context, int attr) {
        TypedValue value = new TypedValue();
        return context.getTheme().resolveAttribute(attr, value, true) ? value : null;
    }

    public static int resolveOrThrow(Context context, int attr, String who) {
        TypedValue value = resolve(context, attr);
        if (value == null) {
            throw new IllegalArgumentException(who + " needs the theme attribute "
                    + context.getResources().getResourceName(attr));
        }
        return value.data;
    }
}
