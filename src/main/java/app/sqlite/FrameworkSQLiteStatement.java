/*
 * Adapts an Android SQLiteStatement to SupportStatement. The superclass is built on the same
 * delegate, so whatever the superclass binds and the execute methods here act on one compiled
 * statement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import dbprogram.SQLiteProgramWrapper;

import db.SupportStatement;

/**
 * Delegates all calls to a {@link SQLiteStatement}.
 */
public class FrameworkSQLiteStatement extends SQLiteProgramWrapper implements SupportStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement delegate) {
        super(delegate);
        this.statement = delegate;
    }

    @Override
    public int executeUpdateDelete() {
        // Returns the number of rows the UPDATE or DELETE changed.
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }
}
