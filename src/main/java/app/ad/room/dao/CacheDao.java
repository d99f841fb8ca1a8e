/*
 * Looks up ItemRecord rows for a list of string keys through Room. It builds a SQL statement with
 * one placeholder per key, binds the keys in order, runs the query, and maps each cursor row into
 * an ItemRecord with ten nullable fields. The cursor is closed and the pooled statement is
 * released in a finally block, so both are freed whether mapping completes or throws.
 */
package app.ad.room.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model2.ItemRecord;
import app.codec.bytes.core.ByteStrings;
import app.codec.sql.core.QueryStrings;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import androidx.room.RoomSQLiteQuery;

public final class CacheDao implements ListConverter {
    public final RoomDatabase roomDatabase;

    public CacheDao(RoomDatabase roomDatabase2) {
        this.roomDatabase = roomDatabase2;
    }

    @Override
    public List<ItemRecord> convert(List<String> list) {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteStrings.decode(new byte[]{}, 40));
        int size = list.size();
        // Writes one comma-separated ? per key. For three keys it appends ?,?,? and the statement
        // acquired next is sized for three arguments.
        androidx.room.util.StringUtil.appendPlaceholders(sb, size);
        // The statement is borrowed from Room's shared pool and must be released, which happens in
        // the finally block below.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(QueryStrings.finish(new byte[]{120}, 81, sb), size + 0);
        // SQLite bind indexes start at 1, so the first key binds to index 1 and the nth key to
        // index n.
        int i2 = 1;
        for (String str2 : list) {
            // A null key is bound as SQL NULL rather than skipped. The index still advances, so
            // later keys stay aligned with their placeholders.
            if (str2 == null) {
                statement.bindNull(i2);
            } else {
                statement.bindString(i2, str2);
            }
            i2++;
        }
        RoomDatabase roomDatabase2 = this.roomDatabase;
        // Fails fast if this blocking query is called from inside a suspending Room transaction.
        roomDatabase2.assertNotSuspendingTransaction();
        // false asks Room not to copy the cursor into memory, and null passes no cancellation
        // signal.
        Cursor query = androidx.room.util.DBUtil.query(roomDatabase2, statement, false, null);
        try {
            // Column positions are resolved by name once, before the row loop. A missing column
            // throws instead of yielding -1.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ByteStrings.decode(new byte[]{}, 121));
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 116));
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 55));
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ByteStrings.decode(new byte[]{}, 16));
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 194));
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ByteStrings.decode(new byte[]{}, 194));
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 35));
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 144));
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, ByteStrings.decode(new byte[]{}, 179));
            int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, oo0O000O_2.oooOOo0(new byte[]{}, 103));
            // The list is sized to the row count. An empty result gives an empty list, not null.
            ArrayList<ItemRecord> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each column is checked with isNull first so that SQL NULL becomes null.
                // Otherwise getLong or getInt would turn it into 0 or another
                // implementation-defined value.
                Long valueOf = query.isNull(columnIndex) ? null : Long.valueOf(query.getLong(columnIndex));
                String string = query.isNull(columnIndex2) ? null : query.getString(columnIndex2);
                String string2 = query.isNull(columnIndex3) ? null : query.getString(columnIndex3);
                Integer valueOf2 = query.isNull(columnIndex4) ? null : Integer.valueOf(query.getInt(columnIndex4));
                Integer valueOf3 = query.isNull(columnIndex5) ? null : Integer.valueOf(query.getInt(columnIndex5));
                String string3 = query.isNull(columnIndex6) ? null : query.getString(columnIndex6);
                String string4 = query.isNull(columnIndex7) ? null : query.getString(columnIndex7);
                String string5 = query.isNull(columnIndex8) ? null : query.getString(columnIndex8);
                Integer valueOf4 = query.isNull(columnIndex9) ? null : Integer.valueOf(query.getInt(columnIndex9));
                arrayList.add(new ItemRecord(valueOf, string, string2, valueOf2, valueOf3, string3, string4, string5, valueOf4, query.isNull(columnIndex10) ? null : query.getString(columnIndex10)));
            }
            return arrayList;
        } finally {
            // Closing the cursor before releasing the statement frees both even when building a
            // record throws.
            query.close();
            statement.release();
        }
    }
}
