/*
 * Room-generated style database implementation for a single `impression_cap` table. It lazily
 * creates one DAO holder that all callers share. It can wipe and compact the table on demand. It
 * builds the open helper from the supplied config through an open delegate and the config's
 * factory. The invalidation tracker watches only `impression_cap`, with no shadow tables or views.
 */
package com.obleria.sdk.room.cap;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DatabaseConfig;
import unnamed.DatabaseHandle;
import unnamed.ImpressionCapOpenDelegate;
import unnamed.InvalidationTracker;
import unnamed.Node2;
import unnamed.NodeArgs;
import unnamed.RoomOpenCallback;
import unnamed.TaggedHolder;
import unnamed.WritableDatabase;

public final class ImpressionCapDatabase_Impl extends ImpressionCapDatabase {
    /**
     * Volatile so the unlocked fast-path read in impressionCapDao sees a holder fully published by
     * another thread.
     */
    public volatile TaggedHolder _impressionCapDao;

    // Static accessors for the superclass's callbacks and database.
    public static List dropCallbacks(ImpressionCapDatabase_Impl impl) {
        // All three list accessors return the same mCallbacks list; only their names differ.
        return impl.mCallbacks;
    }

    public static List createCallbacks(ImpressionCapDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    public static void setDatabase(ImpressionCapDatabase_Impl impl, DatabaseHandle database) {
        impl.mDatabase = database;
    }

    public static List openCallbacks(ImpressionCapDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /**
     * Impression cap dao tagged holder.
     *
     * @return the tagged holder
     */
    @Override
    public final TaggedHolder impressionCapDao() {
        TaggedHolder __taggedHolder;
        // Double-checked locking: after the first creation, callers return without taking the
        // lock, and the synchronized re-check stops two threads from building separate holders.
        if (_impressionCapDao != null) {
            return _impressionCapDao;
        } else {
            synchronized(this) {
                if(_impressionCapDao == null) {
                    _impressionCapDao = new TaggedHolder(this);
                }
                __taggedHolder = _impressionCapDao;
            }
            return __taggedHolder;
        }
    }

    @Override
    public final void clearAllTables() {
        // Fails on the main thread because the delete, checkpoint and VACUUM below do blocking
        // disk work.
        super.assertNotMainThread();
        final WritableDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `impression_cap`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after endTransaction, in the finally block, so the WAL checkpoint happens even
            // when the delete throws.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open on this connection.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<>(0);

        // The last argument names the only table whose changes are tracked; both maps are empty
        // because there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "impression_cap");
    }

    @Override
    public final Node2 createOpenHelper(final DatabaseConfig config) {
        // The two fixed strings go to RoomOpenCallback together with the delegate that receives
        // the open events.
        final RoomOpenCallback _openCallback = new RoomOpenCallback(config, new ImpressionCapOpenDelegate(this),
                "98eabd8ce1a62c9a53e73cf29a97c503", "ce02dfd9b36b02ce56ba18601c1a4513");
        final Context context = config.context;
        final String name = config.name;
        final NodeArgs helperArgs = new NodeArgs(context, name, _openCallback, false, false);
        // The config's factory decides the concrete helper; the two false flags are passed through
        // unchanged in NodeArgs.
        return config.factory.create(helperArgs);
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // No auto-migrations are declared, so a fresh empty list is returned on each call.
        return new ArrayList();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        final HashMap _typeConvertersMap = new HashMap();
        // Registers the DAO class with an empty list, meaning it needs no type converters.
        _typeConvertersMap.put(TaggedHolder.class, Collections.EMPTY_LIST);
        return _typeConvertersMap;
    }
}
