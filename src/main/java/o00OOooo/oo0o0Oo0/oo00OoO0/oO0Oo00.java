package o00OOooo.oo0o0Oo0.oo00OoO0;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Database helpers of the generated code. */
public final class oO0Oo00 {

    private oO0Oo00() {
    }

    /** Runs {@code query} on {@code database}; {@code maybeCopy} copies a windowed result into memory. */
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy,
            CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }

    /** Drops the triggers that keep full-text-search tables in step, before a migration. */
    public static void oooOOOO0(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }
}
