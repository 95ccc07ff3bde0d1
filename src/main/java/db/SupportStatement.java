package db;

import java.io.Closeable;

/**
 * A compiled SQL statement: bind its arguments by 1-based index, then run it.
 */
public interface SupportStatement extends Closeable {
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);

    void clearBindings();

    int executeUpdateDelete();

    /**
     * Returns the new row's id, or -1 if the insert failed.
     */
    long executeInsert();
}
