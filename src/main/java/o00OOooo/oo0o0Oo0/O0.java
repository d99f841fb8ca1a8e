package o00OOooo.oo0o0Oo0;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import o00OOooo.o00ooo0o.oooOOOO0.oOOooOoO;

/** How a database is to be built, as the app's generated database code reads it. */
public class O0 {

    final DatabaseConfiguration configuration;

    /** The application context. */
    public final Context oO0Oo00;

    /** The database file name; null for an in-memory database. */
    public final String oOOooOoO;

    /** Makes the helper that opens the file. */
    public final oOOooOoO.oooOOOO0 oooOOOO0;

    public O0(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.oO0Oo00 = configuration.context;
        this.oOOooOoO = configuration.name;
        this.oooOOOO0 = new oOOooOoO.oooOOOO0(configuration.sqliteOpenHelperFactory);
    }
}
