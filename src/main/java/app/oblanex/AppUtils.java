/*
 * Static helpers used across the package: log wrappers that prefix each tag, checks on HTTP method
 * names, theme attribute lookups through Material attributes, a color blend, small list builders,
 * and one shared AssetPackComponent kept in a static field. The component is built from a
 * LocalTestingConfig on the first getInstance call and returned unchanged on later calls.
 */
package app.oblanex;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.resources.MaterialAttributes;

import dagger.internal.Preconditions;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppUtils {
    // singleton
    public static AssetPackComponent component = null;

    /**
     * Appends a short class name, an opening brace and the identity hash in hex, and appends the
     * word null for a null object. An anonymous class has an empty simple name, so the text after
     * the last dot of the full name is used instead: a.b.Outer$1 gives Outer$1.
     */
    public static void describeObject(Object obj, StringBuilder sb) {
        if (obj != null) {
            String className = obj.getClass().getSimpleName();
            if (className.length() <= 0) {
                className = obj.getClass().getName();
                int dotPos = className.lastIndexOf('.');
                // When there is no package, dotPos is -1 and the full name is kept.
                if (dotPos > 0) {
                    className = className.substring(dotPos + 1);
                }
            }

            sb.append(className);
            sb.append('{');
            sb.append(Integer.toHexString(System.identityHashCode(obj)));
        } else {
            sb.append("null");
        }
    }

    public static void logDebug(String cls, String msg, Object obj) {
        // msg is a String.format pattern with obj as its only argument, so a literal percent sign
        // in msg must be written as %%.
        Log.d(AppUtils.tag(cls), String.format(msg, obj));
    }

    public static void logDebugArgs(String cls, String msg, Object... arg) {
        Log.d(AppUtils.tag(cls), String.format(msg, arg));
    }

    public static void logError(String cls, String msg, Throwable obj) {
        Log.e(AppUtils.tag(cls), msg, obj);
    }

    /**
     * Returns the resolved data, such as a color or int, or defaultInt when the theme does not
     * define attrResId.
     */
    public static int resolveThemeData(Context context, int attrResId, int defaultInt) {
        TypedValue typedValue = MaterialAttributes.resolve(context, attrResId);
        return typedValue != null ? typedValue.data : defaultInt;
    }

    /**
     * Any name other than GET or HEAD counts as a write, including unknown names. The comparison
     * is case-sensitive, and a null method throws NullPointerException.
     */
    public static boolean isWriteMethod(String method) {
        return !method.equals("GET") && !method.equals("HEAD");
    }

    /**
     * Throws when the attribute is missing; the view's canonical class name goes into the error
     * message.
     */
    public static int resolveViewAttr(View view, int attrRes) {
        Context context = view.getContext();
        String weAttrKey = view.getClass().getCanonicalName();
        return MaterialAttributes.resolveOrThrow(context, attrRes, weAttrKey);
    }

    /**
     * For example, tag("Uploader") gives TransportRuntime.Uploader. Every log helper here builds
     * its tag this way.
     */
    public static String tag(String cls) {
        return "TransportRuntime." + cls;
    }

    public static void logInfo(String cls, String msg) {
        Log.i(tag(cls), msg);
    }

    /**
     * Exact, case-sensitive match against five names, so GET, HEAD and OPTIONS return false.
     */
    public static boolean requiresRequestBody(String method) {
        return method.equals("POST") || method.equals("PATCH") || method.equals("PUT") || method.equals("DELETE") || method.equals("MOVE");
    }

    /**
     * Scales the overlay's own alpha and composites it over backgroundColor. With overlay alpha
     * 200 and a factor of 0.5, the new alpha is 100. Keep the factor between 0 and 1 so the alpha
     * stays within 0 to 255.
     */
    public static int scaleColorAlpha(int backgroundColor, int overlayColor, float alphaFactor) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * alphaFactor)), backgroundColor);
    }

    /**
     * Returns an immutable one-element list; element may be null.
     */
    public static final <T> List<T> singletonListOf(T element) {
        List list = Collections.singletonList(element);
        return list;
    }

    /**
     * A non-empty array is wrapped by Arrays.asList, so the list has a fixed size and writes go
     * through to the array. An empty call returns the shared immutable empty list.
     */
    public static final <T> List<T> listOfAll(T... elements) {
        Object result;
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            result = list;
        } else {
            result = Collections.emptyList();
        }

        return (List)result;
    }

    /**
     * Synchronized on the class so that concurrent first calls build only one component. The
     * application context is preferred, and the given context is used only when
     * getApplicationContext returns null.
     */
    public synchronized static AssetPackComponent getInstance(Context context) {
        if (component == null){
            Context applicationContext = context.getApplicationContext();
            LocalTestingConfig dependency = new LocalTestingConfig(applicationContext != null ? applicationContext : context);
            Preconditions.checkBuilderRequirement(dependency, LocalTestingConfig.class);
            component = new AssetPackComponent(dependency);
        }
        return component;
    }

}
