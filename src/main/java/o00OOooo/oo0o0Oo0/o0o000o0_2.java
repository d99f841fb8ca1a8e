package o00OOooo.oo0o0Oo0;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import o00OOooo.o00ooo0o.oooOOOO0.oOOOo0o;

/** Deletes or updates entities of a generated DAO with one reused statement. */
public abstract class o0o000o0_2<T> extends EntityDeletionOrUpdateAdapter<T> {

    public o0o000o0_2(RoomDatabase database) {
        super(database);
    }

    /** The DELETE or UPDATE statement. */
    public abstract String oOOooOoO();

    /** Binds the key (and, for an update, the fields) of {@code entity} to {@code statement}. */
    public abstract void o0OOo0oo(oOOOo0o statement, T entity);

    @Override
    protected final String createQuery() {
        return oOOooOoO();
    }

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        o0OOo0oo(new oOOOo0o(statement), entity);
    }

    /** Takes the statement for use; give it back with {@link #oo0ooO(oOOOo0o)}. */
    public oOOOo0o oooOOOO0() {
        return new oOOOo0o(acquire());
    }

    /** Gives back a statement taken with {@link #oooOOOO0()}. */
    public void oo0ooO(oOOOo0o statement) {
        release(statement.unwrap());
    }
}
