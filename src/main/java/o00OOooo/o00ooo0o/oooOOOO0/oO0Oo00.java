/*
 * Passes every SupportSQLiteDatabase call unchanged to the wrapped database, and adds o000O00O as
 * a second name for execSQL(String). The wrapper keeps no state besides that reference.
 * Transactions, version, journal mode and whether the database is open are therefore all the
 * wrapped database's. Closing this object closes the wrapped database as well.
 */
package o00OOooo.o00ooo0o.oooOOOO0;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.util.Pair;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * An open database as the app's generated database code sees it: the database it wraps, with
 * {@link #o000O00O(String)} to run one statement.
 */
public class oO0Oo00 implements SupportSQLiteDatabase {

    /**
     * Only the reference is stored, so any other holder of the same database sees the same
     * transactions and settings.
     */
    private final SupportSQLiteDatabase database;

    public oO0Oo00(SupportSQLiteDatabase database) {
        this.database = database;
    }

    /** Runs one SQL statement that returns no rows. */
    public void o000O00O(String sql) {
        // Same as execSQL(String): a failing statement throws SQLException from the wrapped
        // database.
        database.execSQL(sql);
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return database.compileStatement(sql);
    }

    /**
     * Transactions nest in the wrapped database. Each begin must be paired with endTransaction,
     * and only a setTransactionSuccessful call made before that end keeps the changes.
     */
    @Override
    public void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public void beginTransactionNonExclusive() {
        database.beginTransactionNonExclusive();
    }

    @Override
    public void beginTransactionWithListener(SQLiteTransactionListener listener) {
        database.beginTransactionWithListener(listener);
    }

    @Override
    public void beginTransactionWithListenerNonExclusive(SQLiteTransactionListener listener) {
        database.beginTransactionWithListenerNonExclusive(listener);
    }

    @Override
    public void endTransaction() {
        // Ends the innermost transaction; if setTransactionSuccessful was not called before this,
        // its changes are rolled back.
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        // No further database work should be done between this call and endTransaction.
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isDbLockedByCurrentThread() {
        return database.isDbLockedByCurrentThread();
    }

    @Override
    public boolean yieldIfContendedSafely() {
        // In a long transaction this may hand the lock to other threads for a while; it returns
        // true only when it did so.
        return database.yieldIfContendedSafely();
    }

    @Override
    public boolean yieldIfContendedSafely(long sleepAfterYieldDelayMillis) {
        return database.yieldIfContendedSafely(sleepAfterYieldDelayMillis);
    }

    @Override
    public boolean isExecPerConnectionSQLSupported() {
        return database.isExecPerConnectionSQLSupported();
    }

    @Override
    public void execPerConnectionSQL(String sql, Object[] bindArgs) {
        database.execPerConnectionSQL(sql, bindArgs);
    }

    @Override
    public int getVersion() {
        // The schema version stored in the file, which is 0 for a newly created database.
        return database.getVersion();
    }

    @Override
    public void setVersion(int version) {
        database.setVersion(version);
    }

    @Override
    public long getMaximumSize() {
        return database.getMaximumSize();
    }

    @Override
    public long setMaximumSize(long numBytes) {
        // Returns the limit actually set, which may be rounded to a whole number of pages.
        return database.setMaximumSize(numBytes);
    }

    @Override
    public long getPageSize() {
        return database.getPageSize();
    }

    @Override
    public void setPageSize(long numBytes) {
        database.setPageSize(numBytes);
    }

    /**
     * The query overloads differ only in how their arguments are bound. The caller owns each
     * returned cursor and must close it.
     */
    @Override
    public Cursor query(String query) {
        return database.query(query);
    }

    @Override
    public Cursor query(String query, Object[] bindArgs) {
        return database.query(query, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        return database.query(query);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        return database.query(query, cancellationSignal);
    }

    @Override
    public long insert(String table, int conflictAlgorithm, ContentValues values) throws SQLException {
        // Returns the new row's id, or -1 when the row could not be inserted.
        return database.insert(table, conflictAlgorithm, values);
    }

    @Override
    public int delete(String table, String whereClause, Object[] whereArgs) {
        // A null where clause deletes every row; the result is the number of rows removed.
        return database.delete(table, whereClause, whereArgs);
    }

    @Override
    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause,
            Object[] whereArgs) {
        return database.update(table, conflictAlgorithm, values, whereClause, whereArgs);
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
    public boolean isReadOnly() {
        return database.isReadOnly();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    @Override
    public boolean needUpgrade(int newVersion) {
        // True when newVersion is greater than the version stored in the file.
        return database.needUpgrade(newVersion);
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void setLocale(Locale locale) {
        database.setLocale(locale);
    }

    @Override
    public void setMaxSqlCacheSize(int cacheSize) {
        database.setMaxSqlCacheSize(cacheSize);
    }

    @Override
    public void setForeignKeyConstraintsEnabled(boolean enabled) {
        database.setForeignKeyConstraintsEnabled(enabled);
    }

    @Override
    public boolean enableWriteAheadLogging() {
        return database.enableWriteAheadLogging();
    }

    @Override
    public void disableWriteAheadLogging() {
        database.disableWriteAheadLogging();
    }

    @Override
    public boolean isWriteAheadLoggingEnabled() {
        return database.isWriteAheadLoggingEnabled();
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public boolean isDatabaseIntegrityOk() {
        return database.isDatabaseIntegrityOk();
    }

    @Override
    public void close() throws IOException {
        // Closes the wrapped database too, so every other holder of it loses its connection.
        database.close();
    }
}
