/*
 * Runs one prepared Room query against the cache database and turns its rows into CacheEntry
 * objects: either every row as a list, or only the first row. The kind fixed at construction picks
 * which result shape call() produces. Every branch closes the cursor and releases the statement in
 * a finally block, so the statement is released after the first call and an instance is meant to
 * run its query once. The result is returned as a raw Object, so callers cast it to a list or to a
 * single entry according to the kind they chose.
 */
package unnamed;

import android.database.Cursor;

import com.obleria.sdk.room.ObleRiaCacheDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CacheEntryQuery implements Callable {
    /**
     * Picks the result shape in call(). It is set once in the constructor and never changes.
     */
    public final int kind;
    /**
     * Supplies the Room database whose query method runs the statement.
     */
    public final CacheDao database;
    /**
     * Prepared statement owned by this object. call() releases it after reading the cursor, so it
     * must not be handed to another query as well.
     */
    public final RoomSqlStatement query;

    public CacheEntryQuery(CacheDao database, RoomSqlStatement query, int kind) {
        this.kind = kind;
        this.database = database;
        this.query = query;
    }

    // Kinds 0 to 2 return every matching row as a list; any other kind returns the first row or null.
    @Override
    public final Object call() {
        int kind = this.kind;
        Integer videoQualityValue = null;
        Object result = null;
        RoomSqlStatement query = this.query;
        CacheDao database = this.database;
        // Kinds 0, 1 and 2 run identical list-building code, so the result does not depend on
        // which of the three is chosen.
        switch (kind) {
            case 0:
                {
                    // Runs the statement with no cancellation signal. The returned cursor must be
                    // closed, and the finally block below guarantees that.
                    Cursor cursor = ((ObleRiaCacheDatabase_Impl) database.roomDatabase).query(query, null);
                    ArrayList list;
                    try {
                        // Column positions are looked up by name once, before the loop, so each
                        // row is then read by position rather than by a repeated name lookup.
                        int fileUrlIndex = CursorColumns.indexOf(cursor, "fileUrl");
                        int accessCountIndex = CursorColumns.indexOf(cursor, "accessCount");
                        int lastAccessTimeIndex = CursorColumns.indexOf(cursor, "lastAccessTime");
                        int lastBatchTimeIndex = CursorColumns.indexOf(cursor, "lastBatchTime");
                        int fileSizeIndex = CursorColumns.indexOf(cursor, "fileSize");
                        int videoQualityIndex = CursorColumns.indexOf(cursor, "videoQuality");
                        int isCachedIndex = CursorColumns.indexOf(cursor, "isCached");
                        // The list is sized to the row count up front. An empty result gives an
                        // empty list, never null.
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            // Only fileUrl and videoQuality are checked for SQL NULL, becoming a
                            // null String and a null Integer. The count, time and size columns are
                            // read directly as numbers.
                            String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                            int accessCount = cursor.getInt(accessCountIndex);
                            long lastAccessTime = cursor.getLong(lastAccessTimeIndex);
                            long lastBatchTime = cursor.getLong(lastBatchTimeIndex);
                            long fileSize = cursor.getLong(fileSizeIndex);
                            Integer videoQuality = cursor.isNull(videoQualityIndex) ? null : Integer.valueOf(cursor.getInt(videoQualityIndex));
                            // Stored as an integer: any nonzero value counts as cached, so 1 or 2
                            // give true and 0 gives false.
                            boolean isCached = cursor.getInt(isCachedIndex) != 0;
                            list.add(new CacheEntry(fileUrl, accessCount, lastAccessTime, lastBatchTime, fileSize, videoQuality, isCached));
                        }
                    } finally {
                        // Runs even when reading a row throws, so the cursor does not leak. The
                        // cursor is closed before the statement is released.
                        cursor.close();
                        // Releasing the prepared statement here means this object cannot run its
                        // query again.
                        query.release();
                    }
                    return list;
                }
            case 1:
                {
                    // Same mapping as kind 0: every row becomes one CacheEntry, kept in cursor
                    // order.
                    Cursor cursor = ((ObleRiaCacheDatabase_Impl) database.roomDatabase).query(query, null);
                    ArrayList list;
                    try {
                        int fileUrlIndex = CursorColumns.indexOf(cursor, "fileUrl");
                        int accessCountIndex = CursorColumns.indexOf(cursor, "accessCount");
                        int lastAccessTimeIndex = CursorColumns.indexOf(cursor, "lastAccessTime");
                        int lastBatchTimeIndex = CursorColumns.indexOf(cursor, "lastBatchTime");
                        int fileSizeIndex = CursorColumns.indexOf(cursor, "fileSize");
                        int videoQualityIndex = CursorColumns.indexOf(cursor, "videoQuality");
                        int isCachedIndex = CursorColumns.indexOf(cursor, "isCached");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                            int accessCount = cursor.getInt(accessCountIndex);
                            long lastAccessTime = cursor.getLong(lastAccessTimeIndex);
                            long lastBatchTime = cursor.getLong(lastBatchTimeIndex);
                            long fileSize = cursor.getLong(fileSizeIndex);
                            Integer videoQuality = cursor.isNull(videoQualityIndex) ? null : Integer.valueOf(cursor.getInt(videoQualityIndex));
                            boolean isCached = cursor.getInt(isCachedIndex) != 0;
                            list.add(new CacheEntry(fileUrl, accessCount, lastAccessTime, lastBatchTime, fileSize, videoQuality, isCached));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            case 2:
                {
                    // Kind 2 again builds the full list; only the default branch narrows the
                    // result to one row.
                    Cursor cursor = ((ObleRiaCacheDatabase_Impl) database.roomDatabase).query(query, null);
                    ArrayList list;
                    try {
                        int fileUrlIndex = CursorColumns.indexOf(cursor, "fileUrl");
                        int accessCountIndex = CursorColumns.indexOf(cursor, "accessCount");
                        int lastAccessTimeIndex = CursorColumns.indexOf(cursor, "lastAccessTime");
                        int lastBatchTimeIndex = CursorColumns.indexOf(cursor, "lastBatchTime");
                        int fileSizeIndex = CursorColumns.indexOf(cursor, "fileSize");
                        int videoQualityIndex = CursorColumns.indexOf(cursor, "videoQuality");
                        int isCachedIndex = CursorColumns.indexOf(cursor, "isCached");
                        list = new ArrayList<>(cursor.getCount());
                        while (cursor.moveToNext()) {
                            String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                            int accessCount = cursor.getInt(accessCountIndex);
                            long lastAccessTime = cursor.getLong(lastAccessTimeIndex);
                            long lastBatchTime = cursor.getLong(lastBatchTimeIndex);
                            long fileSize = cursor.getLong(fileSizeIndex);
                            Integer videoQuality = cursor.isNull(videoQualityIndex) ? null : Integer.valueOf(cursor.getInt(videoQualityIndex));
                            boolean isCached = cursor.getInt(isCachedIndex) != 0;
                            list.add(new CacheEntry(fileUrl, accessCount, lastAccessTime, lastBatchTime, fileSize, videoQuality, isCached));
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            default:
                {
                    // Single-row branch: it reads at most the first row and ignores any rows after
                    // it.
                    Cursor cursor = ((ObleRiaCacheDatabase_Impl) database.roomDatabase).query(query, null);
                    try {
                        int fileUrlIndex = CursorColumns.indexOf(cursor, "fileUrl");
                        int accessCountIndex = CursorColumns.indexOf(cursor, "accessCount");
                        int lastAccessTimeIndex = CursorColumns.indexOf(cursor, "lastAccessTime");
                        int lastBatchTimeIndex = CursorColumns.indexOf(cursor, "lastBatchTime");
                        int fileSizeIndex = CursorColumns.indexOf(cursor, "fileSize");
                        int videoQualityIndex = CursorColumns.indexOf(cursor, "videoQuality");
                        int isCachedIndex = CursorColumns.indexOf(cursor, "isCached");
                        // moveToFirst is false for an empty result, which leaves result null, so
                        // callers of this kind must handle a null return.
                        if (cursor.moveToFirst()) {
                            String fileUrl = cursor.isNull(fileUrlIndex) ? null : cursor.getString(fileUrlIndex);
                            int accessCount = cursor.getInt(accessCountIndex);
                            long lastAccessTime = cursor.getLong(lastAccessTimeIndex);
                            long lastBatchTime = cursor.getLong(lastBatchTimeIndex);
                            long fileSize = cursor.getLong(fileSizeIndex);
                            // videoQualityValue stays null when the column is SQL NULL. Otherwise
                            // it holds the boxed int, so a stored 3 becomes Integer 3.
                            if (!cursor.isNull(videoQualityIndex)) {
                                videoQualityValue = cursor.getInt(videoQualityIndex);
                                result = videoQualityValue;
                            }
                            boolean isCached = cursor.getInt(isCachedIndex) != 0;
                            // Overwrites whatever result held with the full entry, so a found row
                            // always yields a CacheEntry.
                            result = new CacheEntry(fileUrl, accessCount, lastAccessTime, lastBatchTime, fileSize, videoQualityValue, isCached);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                    // This is either the CacheEntry for the first row, or null when the query
                    // matched nothing.
                    return result;
                }
        }
    }
}
