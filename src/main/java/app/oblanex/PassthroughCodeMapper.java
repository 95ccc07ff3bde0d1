/*
 * Mapper that returns the code unchanged and ignores the name, exposed as one shared instance.
 */
package app.oblanex;

public final class PassthroughCodeMapper implements CodeMapper{

    public static final PassthroughCodeMapper INSTANCE = new PassthroughCodeMapper();

    @Override
    public final int map(int code, String name) {
        return code;
    }
}
