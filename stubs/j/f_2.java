// Stand-in for an obfuscated string helper: a joins two strings.
package j;

public final class f_2 {
    public static String a(String first, String second) {
        return first + second;
    }
}
