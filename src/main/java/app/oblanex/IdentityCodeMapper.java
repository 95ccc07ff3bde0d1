/*
 * Mapper that returns the given code unchanged and ignores the name, exposed as one shared
 * instance.
 */
package app.oblanex;

public final class IdentityCodeMapper implements CodeMapper{

    public static final IdentityCodeMapper INSTANCE = new IdentityCodeMapper();

    @Override
    public final int map(int code, String name) {

        return code;
    }
}
