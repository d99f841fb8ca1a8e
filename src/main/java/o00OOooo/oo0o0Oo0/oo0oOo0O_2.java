package o00OOooo.oo0o0Oo0;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The open callback of a generated database: creates, migrates and checks the schema through a
 * {@link oooOOOO0} written by the generated code.
 */
public class oo0oOo0O_2 extends RoomOpenHelper {

    public oo0oOo0O_2(O0 configuration, oooOOOO0 delegate, String identityHash, String legacyHash) {
        super(configuration.configuration, delegate, identityHash, legacyHash);
    }

    /** What the generated code does at each step of opening its database. */
    public abstract static class oooOOOO0 extends RoomOpenHelper.Delegate {

        public oooOOOO0(int version) {
            super(version);
        }

        /** Creates every table. */
        public abstract void oooOOOO0(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Drops every table. */
        public abstract void oO0Oo00(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Runs after the tables were created for a new database. */
        public abstract void oOOooOoO(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Runs each time the database is opened. */
        public abstract void oo0ooO(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Runs before migrations. */
        public abstract void oOOOo0o(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Runs after migrations. */
        public abstract void o0OOo0oo(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        /** Checks that the tables found match the expected ones. */
        public abstract oO0Oo00 oO00OOoo(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 db);

        private static o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 wrap(SupportSQLiteDatabase db) {
            return db instanceof o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00
                    ? (o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00) db
                    : new o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00(db);
        }

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            oooOOOO0(wrap(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            oO0Oo00(wrap(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            oOOooOoO(wrap(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            oo0ooO(wrap(db));
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            oOOOo0o(wrap(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            o0OOo0oo(wrap(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return oO00OOoo(wrap(db));
        }
    }

    /** The outcome of a schema check: whether it passed, else what was expected and what was found. */
    public static class oO0Oo00 extends RoomOpenHelper.ValidationResult {

        public oO0Oo00(boolean isValid, String expectedFoundMsg) {
            super(isValid, expectedFoundMsg);
        }
    }
}
