package o00OOooo.oo0o0Oo0;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/** Runs the work of a generated DAO's suspending methods off the caller's thread. */
public final class oOoOOo0O {

    private oOoOOo0O() {
    }

    /** Runs {@code callable} on the database's executor (its transaction one when {@code inTransaction}). */
    public static <R> Object oO0Oo00(RoomDatabase database, boolean inTransaction, Callable<R> callable,
            Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, callable, continuation);
    }

    /** As {@link #oO0Oo00}, cancelling the query through {@code cancellationSignal} if the caller is cancelled. */
    public static <R> Object oooOOOO0(RoomDatabase database, boolean inTransaction,
            CancellationSignal cancellationSignal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, callable, continuation);
    }
}
