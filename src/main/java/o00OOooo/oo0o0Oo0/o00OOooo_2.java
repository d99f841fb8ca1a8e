package o00OOooo.oo0o0Oo0;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import o00OOooo.o00ooo0o.oooOOOO0.oOOOo0o;

/** Inserts entities of a generated DAO with one reused INSERT statement. */
public abstract class o00OOooo_2<T> extends EntityInsertionAdapter<T> {

    public o00OOooo_2(RoomDatabase database) {
        super(database);
    }

    /** The INSERT statement. */
    public abstract String oOOooOoO();

    /** Binds the fields of {@code entity} to {@code statement}. */
    public abstract void o0OOo0oo(oOOOo0o statement, T entity);

    @Override
    protected final String createQuery() {
        return oOOooOoO();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        o0OOo0oo(new oOOOo0o(statement), entity);
    }
}
