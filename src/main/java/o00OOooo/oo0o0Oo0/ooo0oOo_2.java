package o00OOooo.oo0o0Oo0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A query of a generated DAO with its arguments, taken from Room's pool of queries: bind the arguments, run it, then
 * {@link #release()} it.
 */
public final class ooo0oOo_2 implements SupportSQLiteQuery, SupportSQLiteProgram {

    private final RoomSQLiteQuery query;

    private ooo0oOo_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** A query for {@code sql} with room for {@code argumentCount} arguments. */
    public static ooo0oOo_2 oO00OOoo(String sql, int argumentCount) {
        return new ooo0oOo_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** Binds NULL to the 1-based argument {@code index}. */
    public void oo0OoOoO(int index) {
        query.bindNull(index);
    }

    /** Binds {@code value} to the 1-based argument {@code index}. */
    public void o0ooO0o(int index, String value) {
        query.bindString(index, value);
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
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }
}
