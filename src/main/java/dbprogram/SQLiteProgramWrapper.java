/*
 * Gives an SQLiteProgram the same binding calls as SupportStatement, and each method passes its
 * arguments unchanged to the wrapped program, so indexes keep SQLite's 1-based numbering.
 */
package dbprogram;

import android.database.sqlite.SQLiteProgram;

/**
 * Binds arguments on an {@link SQLiteProgram}, a query or a statement alike.
 */
public class SQLiteProgramWrapper {
    public final SQLiteProgram program;

    public SQLiteProgramWrapper(SQLiteProgram delegate) {
        this.program = delegate;
    }

    public void bindNull(int index) {
        program.bindNull(index);
    }

    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    /**
     * Clears every value bound on the program so that it can be bound again.
     */
    public void clearBindings() {
        program.clearBindings();
    }

    /**
     * Closes the wrapped program itself, since the wrapper holds no other resource.
     */
    public void close() {
        program.close();
    }
}
