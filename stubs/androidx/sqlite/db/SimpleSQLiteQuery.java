// Stand-in for the SQLite support library's plain query (not served in a form the build can use):
// its SQL, with no arguments to bind.
package androidx.sqlite.db;

import db.SupportQuery;
import dbprogram.SQLiteProgramWrapper;

public class SimpleSQLiteQuery implements SupportQuery {
    private final String query;

    public SimpleSQLiteQuery(String query) {
        this.query = query;
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SQLiteProgramWrapper program) {
    }
}
