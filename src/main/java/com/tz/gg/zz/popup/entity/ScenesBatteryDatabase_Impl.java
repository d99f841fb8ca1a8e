/*
 * Implements a Room database with one table. Room calls createOpenHelper, whose delegate creates,
 * drops, validates and opens that table's schema and passes the result to the configured SQLite
 * helper factory. When the database opens, it is stored and the invalidation tracker is set up
 * before any registered callback sees it. batteryDao lazily builds one shared DAO bound to this
 * database, and getRequiredTypeConverters tells Room that DAO needs no converters.
 */
package com.tz.gg.zz.popup.entity;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import o00OOooo.o0oOOOoo.oo0O000O_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.room.RoomOpenHelper;

import app.data.db.scenes.battery.dao.BaseBindingFragment;
import com.tz.gg.zz.popup.entity.ScenesBatteryDao_Impl;
import app.util.text.codec.strings.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  /**
   * Volatile so that the unlocked first read in batteryDao sees a fully built DAO published by
   * another thread.
   */
  public volatile BaseBindingFragment batteryDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // The tracker gets no shadow tables and no views, so it only follows the table name passed
    // last.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 120));
  }

  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration roomConfig) {
    final DatabaseConfiguration configuration = roomConfig;
    // The 2 is the schema version that RoomOpenHelper compares with the stored one to choose
    // between create and migrate. The two strings after the delegate are the identity hashes it
    // stores and checks to detect a changed schema.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Runs the three schema statements.
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 186));
        _db.execSQL(StringDecoder.decode(new byte[]{}, 134));
        _db.execSQL(oo0O000O_2.oooOOo0(new byte[]{}, 147));
      }

      // Runs the drop statement, then checks that no registered callback is null.
      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL(StringDecoder.decode(new byte[]{}, 198));
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Room's full-text-search sync triggers are removed before migrations run so they cannot
        // interfere with altered tables.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Keeps the opened database and hands it to every registered callback.
      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database must be stored and the tracker initialized before callbacks run, so any
        // callback querying through this object finds it ready.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares the expected table layout with the one found in the database.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, notNull, primary key position, default and origin. This
        // first column may be null and is key column 1. The other two are not null and are not
        // part of the key.
        _columns.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[]{}, 31), StringDecoder.decode(new byte[]{}, 242), false, 1, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 112), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[]{}, 86), oo0O000O_2.oooOOo0(new byte[]{}, 43), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 7), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 73), oo0O000O_2.oooOOo0(new byte[]{}, 131), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 124), _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 171));
        // TableInfo equality covers columns, foreign keys and indices. A mismatch yields a failed
        // result whose message holds both layouts, and RoomOpenHelper then refuses to open the
        // database.
        if (!_info.equals(_existing)) {
          return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[]{}, 61) + _info + oo0O000O_2.oooOOo0(new byte[]{}, 182) + _existing);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Checks that no registered callback is null.
      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Nothing is rebuilt after migration, since no triggers or views need recreating.
      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }
    }, StringDecoder.decode(new byte[]{}, 171), oo0O000O_2.oooOOo0(new byte[]{}, 235));
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The check comes before the helper is built, so a missing context fails fast with a clear
    // message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
    // The factory from the configuration chooses the concrete helper. A null name is passed
    // through unchanged, which the platform helper treats as an in-memory database.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The empty list tells Room this DAO requires no type converters.
    _typeConvertersMap.put(BaseBindingFragment.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BaseBindingFragment batteryDao() {
    if (batteryDao != null) {
      return batteryDao;
    } else {
      // Double-checked locking: the unlocked check keeps later calls cheap, and the second check
      // under the lock stops two racing threads from each creating a DAO.
      synchronized(this) {
        if(batteryDao == null) {
          batteryDao = new ScenesBatteryDao_Impl(this);
        }
        return batteryDao;
      }
    }
  }
}
