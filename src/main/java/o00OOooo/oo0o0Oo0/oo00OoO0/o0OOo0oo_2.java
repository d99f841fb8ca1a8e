package o00OOooo.oo0o0Oo0.oo00OoO0;

import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** A view of a database: its name and the SQL that creates it; two are equal when both are. */
public final class o0OOo0oo_2 {

    private final ViewInfo info;

    public o0OOo0oo_2(String name, String sql) {
        this(new ViewInfo(name, sql));
    }

    private o0OOo0oo_2(ViewInfo info) {
        this.info = info;
    }

    /** The view {@code name} as found in {@code database}. */
    public static o0OOo0oo_2 oooOOOO0(SupportSQLiteDatabase database, String name) {
        return new o0OOo0oo_2(ViewInfo.read(database, name));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof o0OOo0oo_2 && info.equals(((o0OOo0oo_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
