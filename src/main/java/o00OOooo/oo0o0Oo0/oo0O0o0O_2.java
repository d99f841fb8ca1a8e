package o00OOooo.oo0o0Oo0;

import androidx.room.RoomDatabase;

import o00OOooo.o00ooo0o.oooOOOO0.oOOOo0o;

/** One SQL statement of a generated DAO, compiled once and reused while it is free. */
public abstract class oo0O0o0O_2 extends androidx.room.SharedSQLiteStatement {

    public oo0O0o0O_2(RoomDatabase database) {
        super(database);
    }

    /** The SQL of the statement. */
    public abstract String oOOooOoO();

    @Override
    protected final String createQuery() {
        return oOOooOoO();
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
