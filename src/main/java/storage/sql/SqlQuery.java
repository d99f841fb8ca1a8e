package storage.sql;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A DAO's query with its arguments, taken from Room's pool: bind the arguments, run it, then {@link #release()} it. */
public final class SqlQuery implements SupportSQLiteQuery {

    private final RoomSQLiteQuery query;

    private SqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A query for {@code sql} with room for {@code argumentCount} arguments. */
    public static SqlQuery acquire(String sql, int argumentCount) {
        return new SqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** Binds {@code value} to the 1-based argument {@code index}. */
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    /** Binds {@code value} to the 1-based argument {@code index}. */
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    /** Returns the query to the pool; it must not be used after. */
    public void release() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }
}
