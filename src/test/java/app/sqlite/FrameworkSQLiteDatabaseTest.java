/*
 * Runs FrameworkSQLiteDatabase over an in-memory SQLite database holding one pack table, created
 * before each test and closed after it. The tests cover compiled statements and their bindings,
 * queries whose arguments a SupportQuery binds, cancellation, and whether a transaction commits or
 * rolls back.
 */
package app.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;
import android.os.OperationCanceledException;

import db.SupportQuery;
import db.SupportStatement;
import dbprogram.SQLiteProgramWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkSQLiteDatabaseTest {
    private FrameworkSQLiteDatabase db;

    @Before
    public void open() {
        // create(null) opens an in-memory database, so nothing carries over between tests.
        db = new FrameworkSQLiteDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE pack (id INTEGER PRIMARY KEY, name TEXT, size INTEGER)");
    }

    @After
    public void close() throws Exception {
        db.close();
    }

    private static SupportQuery byName(String name) {
        return new SupportQuery() {
            @Override
            public String getSql() {
                return "SELECT size FROM pack WHERE name = ?";
            }

            @Override
            public void bindTo(SQLiteProgramWrapper program) {
                // Bind indexes start at 1, so index 1 fills the single ? in the query.
                program.bindString(1, name);
            }
        };
    }

    private long count() {
        try (Cursor c = db.query("SELECT COUNT(*) FROM pack")) {
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    @Test
    public void statementsBindInsertUpdateAndQueriesBindTheirArguments() throws Exception {
        SupportStatement insert = db.compileStatement("INSERT INTO pack (name, size) VALUES (?, ?)");
        insert.bindString(1, "dino");
        insert.bindLong(2, 7);
        // executeInsert returns the new row id. In the empty table dino gets 1 and raptor 2.
        assertEquals(1, insert.executeInsert());
        // Drops the earlier values, so the reused statement binds raptor and a null size.
        insert.clearBindings();
        insert.bindString(1, "raptor");
        insert.bindNull(2);
        assertEquals(2, insert.executeInsert());
        insert.close();

        SupportStatement update = db.compileStatement("UPDATE pack SET size = ? WHERE size IS NULL");
        update.bindDouble(1, 3.0);
        // Only raptor has a NULL size, so one row becomes 3. dino then goes from 7 to 8 through
        // execSQL with bound arguments.
        assertEquals(1, update.executeUpdateDelete());
        db.execSQL("UPDATE pack SET size = size + ? WHERE name = ?", new Object[]{1, "dino"});

        try (Cursor c = db.query(byName("dino"))) {
            assertTrue(c.moveToFirst());
            assertEquals(8, c.getInt(0));
            assertEquals(1, c.getCount());
        }
        try (Cursor c = db.query(byName("raptor"), new CancellationSignal())) {
            assertTrue(c.moveToFirst());
            assertEquals(3, c.getInt(0));
        }
        assertEquals(2, count());
    }

    @Test(expected = OperationCanceledException.class)
    public void aCancelledSignalStopsTheQuery() {
        CancellationSignal signal = new CancellationSignal();
        signal.cancel();
        // getCount makes the query run, and the already cancelled signal makes it throw
        // OperationCanceledException.
        db.query(byName("dino"), signal).getCount();
    }

    @Test
    public void transactionsCommitOnlyWhenMarkedSuccessful() throws Exception {
        db.beginTransaction();
        assertTrue(db.inTransaction());
        db.execSQL("INSERT INTO pack (name) VALUES ('lost')");
        // Ending without setTransactionSuccessful rolls back, so the row named lost is never
        // counted.
        db.endTransaction();
        assertEquals(0, count());

        db.beginTransactionNonExclusive();
        db.execSQL("INSERT INTO pack (name) VALUES ('kept')");
        db.setTransactionSuccessful();
        db.endTransaction();
        assertFalse(db.inTransaction());
        assertEquals(1, count());
    }
}
