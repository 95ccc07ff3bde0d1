/*
 * Adapts an Android SQLiteDatabase to the SupportDatabase interface, passing each call to the one
 * wrapped database. Transactions, execSQL, state queries and close are forwarded unchanged.
 * compileStatement wraps the result in FrameworkSQLiteStatement. Queries route their arguments
 * through a cursor factory: the SQL goes in with no string arguments, and the SupportQuery binds
 * its own values onto the compiled SQLiteQuery before the cursor is built.
 */
package app.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SimpleSQLiteQuery;

import dbprogram.SQLiteProgramWrapper;

import db.SupportDatabase;
import db.SupportQuery;
import db.SupportStatement;

import java.io.IOException;
import java.util.List;

/**
 * Delegates all calls to an implementation of {@link SQLiteDatabase}.
 */
public class FrameworkSQLiteDatabase implements SupportDatabase {
    /**
     * One shared empty array passed as selectionArgs, so queries get their values only from
     * bindTo.
     */
    public static final String[] NO_ARGS = new String[0];

    public final SQLiteDatabase database;

    public FrameworkSQLiteDatabase(SQLiteDatabase delegate) {
        this.database = delegate;
    }

    // From here on, straight forward delegation.
    @Override
    public SupportStatement compileStatement(String sql) {
        // Each call compiles a new statement; the caller owns it.
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public Cursor query(SupportQuery query) {
        // The factory runs once the SQL is compiled, so it is the point where bindTo can set
        // values on the real program.
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                                            SQLiteCursorDriver masterQuery, String editTable,
                                            SQLiteQuery q) {
                        // Binding happens just before the cursor is created; values bound here
                        // replace the empty selectionArgs above.
                        query.bindTo(new SQLiteProgramWrapper(q));
                        return new SQLiteCursor(masterQuery, editTable, q);
                    }
                }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String query) {
        // A plain SQL string becomes a SimpleSQLiteQuery with no bind arguments.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public Cursor query(final SupportQuery supportQuery, CancellationSignal cancellationSignal) {
        // Same binding path as the single-argument query, plus the signal for cancelling the
        // query.
        return database.rawQueryWithFactory(
                new SQLiteDatabase.CursorFactory() {
                    @Override
                    public Cursor newCursor(SQLiteDatabase db,
                                            SQLiteCursorDriver masterQuery, String editTable,
                                            SQLiteQuery query) {
                        supportQuery.bindTo(new SQLiteProgramWrapper(query));
                        return new SQLiteCursor(masterQuery, editTable, query);
                    }
                },
                supportQuery.getSql(), NO_ARGS, null, cancellationSignal);
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public void close() throws IOException {
        // Declared to throw IOException to satisfy the interface; the wrapped close itself is not
        // declared to throw it.
        database.close();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }
}
