// Stand-in for an obfuscated precondition check: e throws when a required value is missing.
package h2;

public final class q2_2 {
    public static <T> T e(T value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return value;
    }
}
