/*
 * Room database implementation backed by the single nest_ads_cache table. A volatile field holds
 * one CacheDao, created the first time obleRiaCacheDao is called. clearAllTables empties the table
 * and then compacts the file, and the invalidation tracker observes only nest_ads_cache. The open
 * helper comes from the supplied configuration through a DatabaseOpenDelegate, and the static
 * helpers give outside code the inherited callback list and database field.
 */
package com.obleria.sdk.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.CacheDao;
import unnamed.DatabaseOpenDelegate;
import unnamed.b6a;
import unnamed.d97;
import unnamed.ize;
import unnamed.oy4;
import unnamed.uyf;
import unnamed.wlg;
import unnamed.ylg;

public final class ObleRiaCacheDatabase_Impl extends ObleRiaCacheDatabase {

    public volatile CacheDao obleRiaCacheDao;

    public static List getCallbacks(ObleRiaCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForRoom(ObleRiaCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ObleRiaCacheDatabase_Impl impl, d97 database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForDao(ObleRiaCacheDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final CacheDao obleRiaCacheDao() {
        // The fast path reads the volatile field without locking. The null check is repeated under
        // the lock, so concurrent first callers still share a single CacheDao.
        CacheDao temp;
        if (this.obleRiaCacheDao != null) {
            return this.obleRiaCacheDao;
        }
        synchronized (this) {
            try {
                if (this.obleRiaCacheDao == null) {
                    this.obleRiaCacheDao = new CacheDao(this);
                }
                temp = this.obleRiaCacheDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return temp;
    }

    @Override
    public final void clearAllTables() {
        // Fails fast if called from the main thread, since the delete and VACUUM block.
        super.assertNotMainThread();
        wlg db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.S("DELETE FROM `nest_ads_cache`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction first is required because SQLite rejects VACUUM inside a
            // transaction. The FULL checkpoint moves write-ahead log pages into the main file, and
            // VACUUM runs only when db.N() returns false.
            super.endTransaction();
            db.M0("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.N()) {
                db.S("VACUUM");
            }
        }
    }

    @Override
    public final b6a createInvalidationTracker() {
        return new b6a(this, new HashMap(0), new HashMap(0), "nest_ads_cache");
    }

    @Override
    public final ylg createOpenHelper(oy4 configuration) {
        return configuration.c.f(new uyf(configuration.a, configuration.b, new ize(configuration, new DatabaseOpenDelegate(this), "f777da27bad16ff09426b1f300e20b69", "e591c23a19a3a636a4e8015af4d6b0d5"), false, false));
    }

    @Override
    public final List getAutoMigrations(Map specs) {
        // With no auto-migrations declared, this and the spec set are always empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // CacheDao is mapped to an empty list, meaning it requires no type converters.
        hashMap.put(CacheDao.class, Collections.emptyList());
        return hashMap;
    }
}
