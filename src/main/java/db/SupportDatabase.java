/*
 * Declares the database operations the rest of the code is written against: compiling statements,
 * running SQL, managing transactions and running queries given as raw SQL or SupportQuery objects.
 * Queries can optionally be cancelled, and close comes from Closeable.
 */
package db;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * A SQLite database: statements, transactions and queries.
 */
public interface SupportDatabase extends Closeable {
    SupportStatement compileStatement(String sql);

    void beginTransaction();

    void beginTransactionNonExclusive();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    void execSQL(String sql) throws SQLException;

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    boolean isWriteAheadLoggingEnabled();

    Cursor query(String query);

    Cursor query(SupportQuery query);

    /**
     * The CancellationSignal lets a caller stop a query that is still running.
     */
    Cursor query(SupportQuery query, CancellationSignal cancellationSignal);

    boolean isOpen();

    String getPath();

    List<Pair<String, String>> getAttachedDbs();
}
