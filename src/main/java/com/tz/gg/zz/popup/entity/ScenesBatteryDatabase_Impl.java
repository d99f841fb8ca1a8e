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
import o00OOooo.oo0o0Oo0.O0;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import o00OOooo.oo0o0Oo0.oo0oOo0O_2;

import app.data.db.scenes.battery.dao.BaseBindingFragment;
import com.tz.gg.zz.popup.entity.ScenesBatteryDao_Impl;
import app.util.text.codec.strings.StringDecoder;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {
  public static final int ZERO;

  static {
    ZERO = 0;
  }

  public volatile BaseBindingFragment batteryDao;

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[]{}, 120));
  }

  @Override
  public o00OOooo.o00ooo0o.oooOOOO0.oOOooOoO createOpenHelper(androidx.room.DatabaseConfiguration roomConfig) {
    final O0 configuration = new O0(roomConfig);
    final oo0oOo0O_2 _openCallback = new oo0oOo0O_2(configuration, new oo0oOo0O_2.oooOOOO0(2) {
      // Runs the three schema statements.
      @Override
      public void oooOOOO0(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
        _db.o000O00O(StringDecoder.decode(new byte[]{}, 186));
        _db.o000O00O(StringDecoder.decode(new byte[]{}, 134));
        _db.o000O00O(oo0O000O_2.oooOOo0(new byte[]{}, 147));
      }

      // Runs the drop statement, then checks that no registered callback is null.
      @Override
      public void oO0Oo00(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
        _db.o000O00O(StringDecoder.decode(new byte[]{}, 198));
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void oOOOo0o(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Keeps the opened database and hands it to every registered callback.
      @Override
      public void oo0ooO(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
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
      public oo0oOo0O_2.oO0Oo00 oO00OOoo(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
        final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(3);
        _columns.put(StringDecoder.decode(new byte[]{}, 40), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[]{}, 31), StringDecoder.decode(new byte[]{}, 242), false, 1, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 112), new TableInfo.Column(oo0O000O_2.oooOOo0(new byte[]{}, 86), oo0O000O_2.oooOOo0(new byte[]{}, 43), true, 0, null, 1));
        _columns.put(StringDecoder.decode(new byte[]{}, 7), new TableInfo.Column(StringDecoder.decode(new byte[]{}, 73), oo0O000O_2.oooOOo0(new byte[]{}, 131), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeys = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indices = new HashSet<TableInfo.Index>(0);
        final TableInfo _info = new TableInfo(StringDecoder.decode(new byte[]{}, 124), _columns, _foreignKeys, _indices);
        final TableInfo _existing = TableInfo.read(_db, StringDecoder.decode(new byte[]{}, 171));
        if (!_info.equals(_existing)) {
          return new oo0oOo0O_2.oO0Oo00(false, StringDecoder.decode(new byte[]{}, 61) + _info + oo0O000O_2.oooOOo0(new byte[]{}, 182) + _existing);
        }
        return new oo0oOo0O_2.oO0Oo00(true, null);
      }

      // Checks that no registered callback is null.
      @Override
      public void oOOooOoO(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
        if (ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          final int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void o0OOo0oo(o00OOooo.o00ooo0o.oooOOOO0.oO0Oo00 _db) {
      }
    }, StringDecoder.decode(new byte[]{}, 171), oo0O000O_2.oooOOo0(new byte[]{}, 235));
    final Context _context = configuration.oO0Oo00;
    final String _name = configuration.oOOooOoO;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final o00OOooo.o00ooo0o.oooOOOO0.oOOooOoO.oO0Oo00 _sqliteConfig = new o00OOooo.o00ooo0o.oooOOOO0.oOOooOoO.oO0Oo00(_context, _name, _openCallback, false);
    final o00OOooo.o00ooo0o.oooOOOO0.oOOooOoO _helper = configuration.oooOOOO0.oooOOOO0(_sqliteConfig);
    return _helper;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BaseBindingFragment.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public BaseBindingFragment batteryDao() {
    if (batteryDao != null) {
      return batteryDao;
    } else {
      synchronized(this) {
        if(batteryDao == null) {
          batteryDao = new ScenesBatteryDao_Impl(this);
        }
        return batteryDao;
      }
    }
  }
}
