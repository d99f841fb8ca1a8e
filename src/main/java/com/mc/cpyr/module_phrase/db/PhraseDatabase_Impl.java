/*
 * Builds the Room plumbing for the phrase database: an open helper whose delegate creates, drops,
 * opens and schema-checks one table and four views, an invalidation tracker that links each view
 * to the table it reads, and a lazily built, shared DAO. Room passes a DatabaseConfiguration to
 * createOpenHelper. The delegate's onOpen stores the opened database in mDatabase and starts the
 * invalidation tracker. getPhraseDao then hands out one PageDaoImpl bound to this instance. Every
 * SQL statement and every table, view, column and index name comes from a decode call at run time,
 * not from a literal.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.text.codec.internal.StringCodec;
import app.data.store.LocalStore;
import app.data.store.PageDaoImpl;
import o00OOooo.o0oOOOoo.oo0O000O_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.ViewInfo;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

public final class PhraseDatabase_Impl extends PhraseDatabase {
    public static final int DEFAULT_FLAGS = 0;

    /**
     * Volatile so that the unlocked first read in getPhraseDao sees an instance that another
     * thread fully published under the lock. It stays null until the DAO is first requested.
     */
    public volatile LocalStore phraseDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration roomConfig) {
        final DatabaseConfiguration config = roomConfig;
        final RoomOpenHelper _openCallback =
                new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
                    @Override
                    public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        _db.execSQL(StringCodec.decode(new byte[] {}, 34));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 95));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 112));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 221));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 57));
                        _db.execSQL(StringCodec.decode(new byte[] {}, 94));
                        _db.execSQL(StringCodec.decode(new byte[] {}, 95));
                        _db.execSQL(StringCodec.decode(new byte[] {}, 64));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 117));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 151));
                        _db.execSQL(StringCodec.decode(new byte[] {}, 62));
                    }

                    @Override
                    public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        _db.execSQL(StringCodec.decode(new byte[] {}, 45));
                        _db.execSQL(StringCodec.decode(new byte[] {}, 118));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 216));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 210));
                        _db.execSQL(oo0O000O_2.oooOOo0(new byte[] {}, 137));
                        // registered callbacks are only checked for null on this event
                        if (PhraseDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        // registered callbacks are only checked for null on this event
                        if (PhraseDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                            }
                        }
                    }

                    @Override
                    public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        PhraseDatabase_Impl.this.mDatabase = _db;
                        PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                        if (PhraseDatabase_Impl.this.mCallbacks != null) {
                            for (int _i = 0, _size = PhraseDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                                PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                            }
                        }
                    }

                    @Override
                    public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        // Removes Room's FTS sync triggers before migrations are applied.
                        // onPostMigrate below adds nothing back.
                        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
                    }

                    @Override
                    public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
                    }

                    @Override
                    public RoomOpenHelper.ValidationResult onValidateSchema(
                             androidx.sqlite.db.SupportSQLiteDatabase _db) {
                        // Expected columns keyed by decoded name. Each Column gets a name, a type,
                        // a not-null flag, a primary-key position, a null default and a trailing
                        // 1. Only the first column has primary-key position 1, and only the last
                        // one is nullable.
                        final HashMap<String, TableInfo.Column> _columnsSearchResultEntity = new HashMap<String, TableInfo.Column>(7);
                        _columnsSearchResultEntity.put(oo0O000O_2.oooOOo0(new byte[] {}, 203), new TableInfo.Column(StringCodec.decode(new byte[] {}, 47), oo0O000O_2.oooOOo0(new byte[] {}, 12), true, 1, null, 1));
                        _columnsSearchResultEntity.put(StringCodec.decode(new byte[] {}, 43), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[] {}, 214), oo0O000O_2.oooOOo0(new byte[] {}, 115), true, 0, null, 1));
                        _columnsSearchResultEntity.put(StringCodec.decode(new byte[] {}, 78), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[] {}, 132), oo0O000O_2.oooOOo0(new byte[] {}, 81), true, 0, null, 1));
                        _columnsSearchResultEntity.put(oo0O000O_2.oooOOo0(new byte[] {}, 64), new TableInfo.Column(StringCodec.decode(new byte[] {}, 84), oo0O000O_2.oooOOo0(new byte[] {}, 184), true, 0, null, 1));
                        _columnsSearchResultEntity.put(oo0O000O_2.oooOOo0(new byte[] {}, 82), new TableInfo.Column(StringCodec.decode(new byte[] {}, 75), StringCodec.decode(new byte[] {}, 78), true, 0, null, 1));
                        _columnsSearchResultEntity.put(oo0O000O_2.oooOOo0(new byte[] {}, 184), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[] {}, 111), StringCodec.decode(new byte[] {}, 52), true, 0, null, 1));
                        _columnsSearchResultEntity.put(oo0O000O_2.oooOOo0(new byte[] {}, 30), new TableInfo.Column(StringCodec.decode(new byte[] {}, 16), oo0O000O_2.oooOOo0(new byte[] {}, 0), false, 0, null, 1));
                        // No foreign keys are expected. TableInfo.equals compares this set, so any
                        // foreign key on disk fails validation.
                        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResultEntity = new HashSet<TableInfo.ForeignKey>(0);
                        // Four indices are expected, each marked non-unique by the false argument.
                        // A difference in any index fails validation just as a column difference
                        // does.
                        final HashSet<TableInfo.Index> _indicesSearchResultEntity = new HashSet<TableInfo.Index>(4);
                        _indicesSearchResultEntity.add(new TableInfo.Index(oo0O000O_2.oooOOo0(new byte[] {}, 118), false, Arrays.<String>asList(oo0O000O_2.oooOOo0(new byte[] {}, 18))));
                        _indicesSearchResultEntity.add(new TableInfo.Index(StringCodec.decode(new byte[] {}, 117), false, Arrays.<String>asList(oo0O000O_2.oooOOo0(new byte[] {}, 70))));
                        _indicesSearchResultEntity.add(new TableInfo.Index(oo0O000O_2.oooOOo0(new byte[] {}, 88), false, Arrays.<String>asList()));
                        _indicesSearchResultEntity.add(new TableInfo.Index(oo0O000O_2.oooOOo0(new byte[] {}, 237), false, Arrays.<String>asList(oo0O000O_2.oooOOo0(new byte[] {}, 226))));
                        final TableInfo _infoSearchResultEntity = new TableInfo(StringCodec.decode(new byte[] {}, 69), _columnsSearchResultEntity, _foreignKeysSearchResultEntity, _indicesSearchResultEntity);
                        // Reads the actual columns, keys and indices of the table from the open
                        // database by a decoded name. Equality with the expected TableInfo decides
                        // the outcome.
                        final TableInfo _existingSearchResultEntity = TableInfo.read(_db, oo0O000O_2.oooOOo0(new byte[] {}, 73));
                        if (! _infoSearchResultEntity.equals(_existingSearchResultEntity)) {
                            return new RoomOpenHelper.ValidationResult(false, oo0O000O_2.oooOOo0(new byte[] {}, 8) + _infoSearchResultEntity + StringCodec.decode(new byte[] {}, 129) + _existingSearchResultEntity);
                        }
                        // Each ViewInfo pairs a view name with its expected SQL. ViewInfo.read
                        // fetches the stored definition, and the two must compare equal.
                        final ViewInfo _infoHistoryEntity = new ViewInfo(StringCodec.decode(new byte[] {}, 75), StringCodec.decode(new byte[] {}, 37));
                        final ViewInfo _existingHistoryEntity = ViewInfo.read(_db, StringCodec.decode(new byte[] {}, 195));
                        if (! _infoHistoryEntity.equals(_existingHistoryEntity)) {
                            return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[] {}, 102) + _infoHistoryEntity + StringCodec.decode(new byte[] {}, 124) + _existingHistoryEntity);
                        }
                        final ViewInfo _infoBaiduSecondHistoryEntity = new ViewInfo(oo0O000O_2.oooOOo0(new byte[] {}, 147), StringCodec.decode(new byte[] {}, 52));
                        final ViewInfo _existingBaiduSecondHistoryEntity = ViewInfo.read(_db, StringCodec.decode(new byte[] {}, 177));
                        if (! _infoBaiduSecondHistoryEntity.equals(_existingBaiduSecondHistoryEntity)) {
                            return new RoomOpenHelper.ValidationResult(false, oo0O000O_2.oooOOo0(new byte[] {}, 195) + _infoBaiduSecondHistoryEntity + oo0O000O_2.oooOOo0(new byte[] {}, 241) + _existingBaiduSecondHistoryEntity);
                        }
                        final ViewInfo _infoTagEntity = new ViewInfo(oo0O000O_2.oooOOo0(new byte[] {}, 239), oo0O000O_2.oooOOo0(new byte[] {}, 89));
                        final ViewInfo _existingTagEntity = ViewInfo.read(_db, StringCodec.decode(new byte[] {}, 175));
                        if (! _infoTagEntity.equals(_existingTagEntity)) {
                            return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[] {}, 198) + _infoTagEntity + oo0O000O_2.oooOOo0(new byte[] {}, 255) + _existingTagEntity);
                        }
                        final ViewInfo _infoCityEntity = new ViewInfo(StringCodec.decode(new byte[] {}, 192), StringCodec.decode(new byte[] {}, 202));
                        final ViewInfo _existingCityEntity = ViewInfo.read(_db, oo0O000O_2.oooOOo0(new byte[] {}, 52));
                        if (! _infoCityEntity.equals(_existingCityEntity)) {
                            return new RoomOpenHelper.ValidationResult(false, StringCodec.decode(new byte[] {}, 102) + _infoCityEntity + oo0O000O_2.oooOOo0(new byte[] {}, 94) + _existingCityEntity);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, oo0O000O_2.oooOOo0(new byte[] {}, 93), StringCodec.decode(new byte[] {}, 217));
        final Context _context = config.context;
        final String _name = config.name;
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false arguments are the no-backup-directory and allow-data-loss-on-recovery
        // options of SupportSQLiteOpenHelper.Configuration. _name is passed through unchanged.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The factory from the configuration decides which concrete SQLite helper is built. This
        // method only returns it.
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        HashSet<String> _set235 = new HashSet<String>(1);
        _set235.add(StringCodec.decode(new byte[] {}, 227));
        _viewTables.put(oo0O000O_2.oooOOo0(new byte[] {}, 141), _set235);
        HashSet<String> _set236 = new HashSet<String>(1);
        _set236.add(StringCodec.decode(new byte[] {}, 236));
        _viewTables.put(oo0O000O_2.oooOOo0(new byte[] {}, 57), _set236);
        HashSet<String> _set237 = new HashSet<String>(1);
        _set237.add(StringCodec.decode(new byte[] {}, 87));
        _viewTables.put(StringCodec.decode(new byte[] {}, 220), _set237);
        HashSet<String> _set238 = new HashSet<String>(1);
        _set238.add(StringCodec.decode(new byte[] {}, 228));
        _viewTables.put(oo0O000O_2.oooOOo0(new byte[] {}, 141), _set238);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, oo0O000O_2.oooOOo0(new byte[] {}, 77));
    }

    @Override
    public LocalStore getPhraseDao() {
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized(this) {
                if(phraseDao == null) {
                    phraseDao = new PageDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(LocalStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }
}
