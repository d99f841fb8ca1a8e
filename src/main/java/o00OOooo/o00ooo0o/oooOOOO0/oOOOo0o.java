package o00OOooo.o00ooo0o.oooOOOO0;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;

/**
 * A compiled statement as the app's generated DAO code sees it: the statement it wraps, with its bind and run
 * calls under the names that code uses.
 */
public class oOOOo0o implements SupportSQLiteStatement {

    private final SupportSQLiteStatement statement;

    public oOOOo0o(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** The statement this one wraps. */
    public SupportSQLiteStatement unwrap() {
        return statement;
    }

    /** Binds NULL to the 1-based parameter {@code index}. */
    public void oo0OoOoO(int index) {
        statement.bindNull(index);
    }

    /** Binds {@code value} to the 1-based parameter {@code index}. */
    public void oO0oOoo0(int index, long value) {
        statement.bindLong(index, value);
    }

    /** Runs an UPDATE or DELETE; returns how many rows it changed. */
    public int oo0O000O() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws IOException {
        statement.close();
    }
}
