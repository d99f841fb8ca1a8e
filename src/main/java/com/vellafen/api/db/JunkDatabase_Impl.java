package com.vellafen.api.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.ad.room.dao.CacheDao;
import app.ad.room.dao.ListConverter;

/**
 * What Room's annotation processor makes for {@link JunkDatabase} (it does not run in this build):
 * the open helper and the rule DAO, {@link CacheDao}. The rule table's schema is a hidden string of
 * the app, so the helper makes no table.
 */
public final class JunkDatabase_Impl extends JunkDatabase {
    private volatile ListConverter junkDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(@NonNull SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this);
    }

    /** No table the build knows of to clear. */
    @Override
    public void clearAllTables() {
    }

    @NonNull
    @Override
    public ListConverter junkDao() {
        if (junkDao == null) {
            synchronized (this) {
                if (junkDao == null) {
                    junkDao = new CacheDao(this);
                }
            }
        }
        return junkDao;
    }
}
