package db;

import dbprogram.SQLiteProgramWrapper;

/**
 * A query: its SQL with placeholders, and the arguments it binds to the compiled program.
 */
public interface SupportQuery {
    String getSql();

    /**
     * Placeholders are bound by position, counting from 1.
     */
    void bindTo(SQLiteProgramWrapper program);
}
