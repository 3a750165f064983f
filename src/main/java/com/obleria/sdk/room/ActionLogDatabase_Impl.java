/*
 * Room database implementation backed by the single action_log table. A volatile field holds one
 * ActionLogHolder DAO, built the first time it is requested. clearAllTables deletes every row and
 * then compacts the file, and the invalidation tracker watches only action_log. The open helper is
 * built from the supplied configuration through a DatabaseOpenDelegate, and the static helpers
 * expose the inherited callback list and database field.
 */
package com.obleria.sdk.room;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.ActionLogHolder;
import unnamed.DatabaseOpenDelegate;
import unnamed.b6a;
import unnamed.d97;
import unnamed.ize;
import unnamed.oy4;
import unnamed.uyf;
import unnamed.wlg;
import unnamed.ylg;

public final class ActionLogDatabase_Impl extends ActionLogDatabase {

    public volatile ActionLogHolder actionLogDao;

    public static List getCallbacks(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static List getCallbacksForRoom(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ActionLogDatabase_Impl impl, d97 database) {
        impl.mDatabase = database;
    }

    public static List getCallbacksForDao(ActionLogDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    @Override
    public final ActionLogHolder actionLogDao() {
        // Double-checked locking: the unlocked volatile read returns the DAO once it exists, and
        // the second check inside the lock stops two racing threads from each building one.
        ActionLogHolder temp;
        if (this.actionLogDao != null) {
            return this.actionLogDao;
        }
        synchronized (this) {
            try {
                if (this.actionLogDao == null) {
                    this.actionLogDao = new ActionLogHolder(this);
                }
                temp = this.actionLogDao;
            } catch (Throwable th) {
                throw th;
            }
        }
        return temp;
    }

    @Override
    public final void clearAllTables() {
        // Throws when called from the main thread, because this work blocks.
        super.assertNotMainThread();
        wlg db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.S("DELETE FROM `action_log`");
            super.setTransactionSuccessful();
        } finally {
            // Runs after the transaction has closed because SQLite cannot VACUUM inside one. The
            // full WAL checkpoint first writes the log back into the database, and VACUUM is
            // skipped whenever db.N() returns true.
            super.endTransaction();
            db.M0("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.N()) {
                db.S("VACUUM");
            }
        }
    }

    @Override
    public final b6a createInvalidationTracker() {
        return new b6a(this, new HashMap(0), new HashMap(0), "action_log");
    }

    @Override
    public final ylg createOpenHelper(oy4 configuration) {
        return configuration.c.f(new uyf(configuration.a, configuration.b, new ize(configuration, new DatabaseOpenDelegate(this), "38577f6b1ff8373d26e20e5ae2d7118d", "61614120391778b8c180f517ec1d0849"), false, false));
    }

    @Override
    public final List getAutoMigrations(Map specs) {
        // No auto-migrations or migration specs are declared, so both collections come back empty.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ActionLogHolder is mapped to an empty list, so it needs no type converters.
        hashMap.put(ActionLogHolder.class, Collections.emptyList());
        return hashMap;
    }
}
