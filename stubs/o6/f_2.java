// Stand-in for an obfuscated collection helper: a is the shared empty list.
package o6;

import java.util.Collections;
import java.util.List;

public final class f_2 {
    public static final List<Object> a = Collections.emptyList();
}
