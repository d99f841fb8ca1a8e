package storage.sql.util;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Runs a DAO's query on its database. */
public final class QueryRunner {

    private QueryRunner() {
    }

    /** The rows of {@code query}; copied into memory first when {@code maybeCopy} and the database asks for it. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
            CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
