/*
 * Contract for mapping an integer code, given a name, to another code.
 */
package app.oblanex;

public interface CodeMapper {
    int map(int i, String str);
}
