package o00OOooo.o00ooo0o.oooOOOO0;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The helper that opens a database file, as the app's generated database code sees it. */
public class oOOooOoO implements SupportSQLiteOpenHelper {

    private final SupportSQLiteOpenHelper helper;

    public oOOooOoO(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public String getDatabaseName() {
        return helper.getDatabaseName();
    }

    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public SupportSQLiteDatabase getWritableDatabase() {
        return helper.getWritableDatabase();
    }

    @Override
    public SupportSQLiteDatabase getReadableDatabase() {
        return helper.getReadableDatabase();
    }

    @Override
    public void close() {
        helper.close();
    }

    /** What a helper is made from: the context, the file name (null: in memory) and the open callback. */
    public static class oO0Oo00 {

        final SupportSQLiteOpenHelper.Configuration configuration;

        public oO0Oo00(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
                boolean useNoBackupDirectory) {
            configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback,
                    useNoBackupDirectory, false);
        }
    }

    /** Makes helpers. */
    public static class oooOOOO0 {

        private final SupportSQLiteOpenHelper.Factory factory;

        public oooOOOO0(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        /** A helper for {@code configuration}. */
        public oOOooOoO oooOOOO0(oO0Oo00 configuration) {
            return new oOOooOoO(factory.create(configuration.configuration));
        }
    }
}
