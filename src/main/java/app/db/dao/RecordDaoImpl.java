/*
 * Reads and writes ItemKey rows through a RoomDatabase for the ItemDao interface. The three
 * statement helpers are built once in the constructor and reused by every call. Write methods
 * (delete, insertAll, clear) wrap their work in a Callable passed to oOoOOo0O.oO0Oo00 with a true
 * flag. Read methods (getAll, getByParentId) build a RoomSQLiteQuery, pass it to oOoOOo0O.oooOOOO0
 * with a false flag and a fresh CancellationSignal, and map each cursor row to an ItemKey. All
 * methods hand the caller's continuation through and return whatever those helpers return.
 */
package app.db.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.text.codec.impl.StringDecoder;
import o00OOooo.o00ooo0o.oooOOOO0.oOOOo0o;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import o00OOooo.oo0o0Oo0.o00OOooo_2;
import o00OOooo.oo0o0Oo0.o0o000o0_2;
import o00OOooo.oo0o0Oo0.oOoOOo0O;
import o00OOooo.oo0o0Oo0.oo0O0o0O_2;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecordDaoImpl implements ItemDao {
    public final RoomDatabase database;

    // Binds three parameters per entity: rank at 1 (or the null bind when rank is null), id at 2
    // and getValue() at 3.
    public final o00OOooo_2<ItemKey> insertionAdapter;

    // Binds only rank, at index 1, so the delete SQL this adapter supplies receives rank as its
    // sole parameter.
    public final o0o000o0_2<ItemKey> deletionAdapter;

    // Carries no bound parameters, so clear executes it as is.
    public final oo0O0o0O_2 deleteAllStatement;

    public RecordDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new o00OOooo_2<ItemKey>(database) {
            @Override
            public String oOOooOoO() {
                return StringDecoder.decode(new byte[]{}, 178);
            }

            @Override
            public void o0OOo0oo(final oOOOo0o statement, final ItemKey entity) {
                // rank is a boxed Integer; calling intValue() on null would throw
                // NullPointerException, so a null rank goes through oo0OoOoO(1) instead.
                if (entity.rank == null) {
                    statement.oo0OoOoO(1);
                } else {
                    statement.oO0oOoo0(1, entity.rank.intValue());
                }
                statement.oO0oOoo0(2, entity.id);
                statement.oO0oOoo0(3, entity.getValue());
            }
        };
        this.deletionAdapter = new o0o000o0_2<ItemKey>(database) {
            @Override
            public String oOOooOoO() {
                return StringDecoder.decode(new byte[]{}, 93);
            }

            @Override
            public void o0OOo0oo(final oOOOo0o statement, final ItemKey entity) {
                // The same null handling as the insertion adapter, applied to the one parameter
                // this adapter binds.
                if (entity.rank == null) {
                    statement.oo0OoOoO(1);
                } else {
                    statement.oO0oOoo0(1, entity.rank.intValue());
                }
            }
        };
        this.deleteAllStatement = new oo0O0o0O_2(database) {
            @Override
            public String oOOooOoO() {
                StringDecoder.decode(new byte[]{}, 182);
                return oo0O000O_2.oooOOo0(new byte[]{}, 192);
            }
        };
    }

    @Override
    public Object delete(final ItemKey[] items,
            final Continuation<? super kotlin.Unit> continuation) {
        return oOoOOo0O.oO0Oo00(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Both database calls run before the try, so the o000O00O call in the finally runs
                // only if both succeeded; O0 is reached only when every item was processed without
                // throwing.
                database.oooOOOO0();
                database.oO00OOoo();
                try {
                    // One statement is acquired and reused for the whole array; the finally
                    // returns it through oo0ooO even when binding or execution throws partway
                    // through.
                    final oOOOo0o _stmt = deletionAdapter.oooOOOO0();
                    try {
                        // An empty array skips the loop, but O0 still runs and Unit is returned.
                        for (ItemKey item : items) {
                            deletionAdapter.o0OOo0oo(_stmt, item);
                            // Runs once per item, so three items mean three bind-and-execute
                            // rounds on the same statement.
                            _stmt.oo0O000O();
                        }
                    } finally {
                        deletionAdapter.oo0ooO(_stmt);
                    }
                    database.O0();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.o000O00O();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final ItemKey[] items,
            final Continuation<? super kotlin.Unit> continuation) {
        return oOoOOo0O.oO0Oo00(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                database.oooOOOO0();
                database.oO00OOoo();
                try {
                    // The whole array goes to the adapter in one call, between the same database
                    // calls that delete uses.
                    insertionAdapter.insert(items);
                    database.O0();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.o000O00O();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(final Continuation<? super List<ItemKey>> continuation) {
        oo0O000O_2.oooOOo0(new byte[]{}, 78);
        final String _sql = oo0O000O_2.oooOOo0(new byte[]{}, 210);
        // The second argument is the bound-parameter count; zero here, because this query takes no
        // arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A new signal is created per call, so cancelling one read does not affect another.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return oOoOOo0O.oooOOOO0(database, false, _cancellationSignal, new Callable<List<ItemKey>>() {
            @Override
            public List<ItemKey> call() {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are resolved by name once, before the loop;
                    // getColumnIndexOrThrow throws if a column is absent from the result.
                    final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0O000O_2.oooOOo0(new byte[]{}, 165));
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0O000O_2.oooOOo0(new byte[]{}, 33));
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 82));
                    // Pre-sized to the row count, so an empty result returns an empty list rather
                    // than null.
                    final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        // id and position go through the constructor; rank is assigned afterwards
                        // because it may be null.
                        final ItemKey _item = new ItemKey(_tmpId, _tmpPosition);
                        final Integer _tmpRank;
                        // getInt alone cannot tell NULL from 0, so isNull is checked first and a
                        // NULL rank stays null on the item.
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        _item.rank = _tmpRank;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the query released even if mapping throws,
                    // returning the RoomSQLiteQuery for reuse.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getByParentId(final long parentId,
            final Continuation<? super List<ItemKey>> continuation) {
        StringDecoder.decode(new byte[]{}, 174);
        final String _sql = oo0O000O_2.oooOOo0(new byte[]{}, 84);
        // One parameter slot is reserved, and parentId fills index 1 (indices start at 1).
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, parentId);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return oOoOOo0O.oooOOOO0(database, false, _cancellationSignal, new Callable<List<ItemKey>>() {
            @Override
            public List<ItemKey> call() {
                // Row mapping matches getAll: id and position go through the constructor, and a
                // NULL rank stays null.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfRank = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, oo0O000O_2.oooOOo0(new byte[]{}, 216));
                    final int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 141));
                    final int _cursorIndexOfPosition = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 220));
                    final List<ItemKey> _result = new ArrayList<ItemKey>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final int _tmpPosition = _cursor.getInt(_cursorIndexOfPosition);
                        final ItemKey _item = new ItemKey(_tmpId, _tmpPosition);
                        final Integer _tmpRank;
                        if (_cursor.isNull(_cursorIndexOfRank)) {
                            _tmpRank = null;
                        } else {
                            _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                        }
                        _item.rank = _tmpRank;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object clear(final Continuation<? super kotlin.Unit> continuation) {
        return oOoOOo0O.oO0Oo00(database, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() {
                // Unlike delete, the statement is acquired before the database calls, and it is
                // released last in the finally, after o000O00O.
                final oOOOo0o _stmt = deleteAllStatement.oooOOOO0();
                database.oooOOOO0();
                database.oO00OOoo();
                try {
                    // Executed exactly once, with no parameters bound.
                    _stmt.oo0O000O();
                    database.O0();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    database.o000O00O();
                    deleteAllStatement.oo0ooO(_stmt);
                }
            }
        }, continuation);
    }
}
