/*
 * Lazily builds one cache store over a database opened through CacheFactory, and turns cursor rows
 * into PageEntry objects. getDatabase creates the CacheStore on its first call from the default
 * options, strategy and transformer, keeps it in the cache field and returns that same instance on
 * later calls. readCities walks the cursor from its current position to the end. For each row it
 * looks up each column by a name returned from a decoder call and copies the values into a new
 * entry, so the column names must exist in whatever query produced the cursor.
 */
package app.cache.db;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import lib.db.sqlite.DatabaseHandle;
import lib.text.StringDecoder;

import app.main.core.page.common.db.CacheFactory;
import app.model3.PageEntry;
import app.storage.cache.CacheConfig;
import app.storage.cache.CacheStore;
import app.util.codec.text.impl.TextDecoder;

import support.store.core.api.Strategy;
import support.store.core.api.Transformer;
import support.store.core.internal.Strategies;

public class PageQuery {
    public Context context;
    /**
     * Stays null when the constructor gets a null or empty path, because TextUtils.isEmpty is true
     * for both; whatever it holds is passed to CacheFactory unchanged.
     */
    public String dbName;
    public CacheStore cache;

    static {
        StringDecoder.decode(new byte[]{}, 199);
    }

    public PageQuery(Context context, String path) {
        this.context = context;
        if (!TextUtils.isEmpty(path)) dbName = path;
    }

    /**
     * The null check makes construction happen once per PageQuery. The CacheFactory is created
     * with 2 as its third argument, and only its database handle is kept.
     */
    public final CacheStore getDatabase() {
        if (cache != null) return cache;
        CacheConfig.Options options = CacheConfig.DEFAULT_OPTIONS;
        Transformer<Object, Object> transformer = CacheConfig.DEFAULT_TRANSFORMER;
        DatabaseHandle database = new CacheFactory(context, dbName, 2).database;
        Strategy strategy = Strategies.DEFAULT;
        return cache = new CacheStore(database, options, strategy, transformer);
    }

    public final List<PageEntry> readCities(Cursor query) {
        // The list is presized to the cursor's row count, but moveToNext starts from the cursor's
        // current position, so rows already passed are skipped. An empty cursor gives an empty
        // list. The cursor is not closed here, so the caller keeps ownership of it.
        ArrayList<PageEntry> rsp = new ArrayList<>(query.getCount());
        while (query.moveToNext()) {

            String key = query.getString(query.getColumnIndex(StringDecoder.decode(new byte[]{}, 112)));
            String title = query.getString(query.getColumnIndex(StringDecoder.decode(new byte[]{}, 208)));
            String path = query.getString(query.getColumnIndex(StringDecoder.decode(new byte[]{}, 17)));
            String name = query.getString(query.getColumnIndex(TextDecoder.decode(new byte[]{}, 115)));
            String type = query.getString(query.getColumnIndex(TextDecoder.decode(new byte[]{}, 43)));
            String value = query.getString(query.getColumnIndex(TextDecoder.decode(new byte[]{}, 169)));
            String enabled = query.getString(query.getColumnIndex(StringDecoder.decode(new byte[]{}, 91)));
            query.getString(query.getColumnIndex(TextDecoder.decode(new byte[]{}, 146)));
            PageEntry entry = new PageEntry();
            entry.key = key;
            entry.title = title;
            entry.path = path;
            entry.name = name;
            entry.type = type;
            entry.value = value;
            // The equals call runs on the decoded constant, so a null column value simply makes
            // enabled false instead of throwing.
            entry.enabled = StringDecoder.decode(new byte[]{}, 54).equals(enabled);
            rsp.add(entry);
        }
        return rsp;
    }
}
