/*
 * Loads up to the last 2000 rows of the music search history table into MusicSearchHistoryItem
 * objects. The helper is only built inside getOldHistory, where writableDatabase runs onCreate for
 * a missing file or onUpgrade for an older one. getOldHistory reads the cursor backwards, groups
 * rows by the text after the first colon of their date, and closes cursor and database in finally.
 */
package net.daum.android.daum.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import net.daum.android.daum.music.MusicSearchHistoryItem
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.ext.closeQuietly

class MusicSearchDatabaseHelper private constructor(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * No exception is caught here, so a failing statement propagates out of writableDatabase and
     * into getOldHistory's catch when it is a SQLiteException.
     */
    override fun onCreate(database: SQLiteDatabase) {
        database.execSQL("PRAGMA auto_vacuum = incremental")
        database.execSQL(DATABASE_CREATE)
    }

    /**
     * Only a target of version 3 adds LINK_URL, declared NOT NULL with a default so existing rows
     * get a value; any other newVersion does nothing. New files already get the column from
     * DATABASE_CREATE, so this only matters for files stored at a version below 3.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        when (newVersion) {
            3 -> database.execSQL(DATABASE_MIGRATE_TO_3)
        }
    }

    companion object {
        const val DATABASE_NAME = "DB_MUSIC_SEARCH"
        private const val DATABASE_VERSION = 3

        // 테이블 이름
        private const val TABLE_MUSIC_SEARCH_NAME = "MUSIC_SEARCH" // 테이블 명

        // 테이블 컬럼명
        private const val COLUMN_NAME_ID = "ID" // integer
        private const val COLUMN_NAME_ALBUM_TITLE = "ALBUM_TITLE" // text
        private const val COLUMN_NAME_ALBUM_TRACK_COUNT = "ALBUM_TRACK_COUNT" // number
        private const val COLUMN_NAME_ARTIST = "ARTIST" // text
        private const val COLUMN_NAME_GENRE = "GENRE" // text
        private const val COLUMN_NAME_TRACK_NUMBER = "TRACK_NUMBER" // number
        private const val COLUMN_NAME_TRACK_TITLE = "TRACK_TITLE" // text
        private const val COLUMN_NAME_IN_DATE = "IN_DATE" // text
        private const val COLUMN_NAME_LINK_URL = "LINK_URL" // text

        private const val DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS $TABLE_MUSIC_SEARCH_NAME ($COLUMN_NAME_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $COLUMN_NAME_ALBUM_TITLE TEXT, $COLUMN_NAME_ALBUM_TRACK_COUNT INT, $COLUMN_NAME_ARTIST TEXT, $COLUMN_NAME_GENRE TEXT, $COLUMN_NAME_TRACK_NUMBER INT, $COLUMN_NAME_TRACK_TITLE TEXT, $COLUMN_NAME_IN_DATE TEXT, $COLUMN_NAME_LINK_URL TEXT);"
        private const val DATABASE_MIGRATE_TO_3 = "ALTER TABLE $TABLE_MUSIC_SEARCH_NAME ADD COLUMN $COLUMN_NAME_LINK_URL TEXT NOT NULL DEFAULT ''"

        private const val MUSIC_MAX_SIZE = 2000

        /**
         * Returns null for an empty table; otherwise no-date items in cursor order, then dated
         * items by descending key. A SQLiteException is logged and returns an empty list, because
         * historyList is only filled after the loop.
         */
        fun getOldHistory(context: Context?): ArrayList<MusicSearchHistoryItem>? {
            val historyList = ArrayList<MusicSearchHistoryItem>()
            val noDateList = ArrayList<MusicSearchHistoryItem>()
            val mapDateList = HashMap<String, MusicSearchHistoryItem>()
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            try {
                val helper = MusicSearchDatabaseHelper(context)
                db = helper.writableDatabase

                cursor = db.query(TABLE_MUSIC_SEARCH_NAME, // a. 테이블이름
                        null, // b. 칼럼명
                        null, // c. 선택 칼럼
                        null, // d. 선택인자
                        null, // e. group by
                        null, // f. having
                        null, null) // g. order by

                if (cursor == null || cursor.count == 0) {
                    return null
                }
                // Reading from the last row means the cap keeps the cursor's final rows; with 2500
                // rows, indexes 2499 down to 500 are read.
                cursor.moveToLast()

                // Ends after 2000 iterations, or earlier when moveToPrevious fails at the first
                // row.
                for (i in 0 until MUSIC_MAX_SIZE) {

                    val dateText = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_IN_DATE))
                    val index = dateText.indexOf(':')
                    var dateKey: String? = null
                    // A colon at index 0, or none at all, makes the row a no-date item; "b:12"
                    // gives the key "12".
                    if (index > 0) {
                        dateKey = dateText.substring(index + 1)
                    }

                    // Album track count, genre and track number exist in the table but are not
                    // copied into the item.
                    val historyItem = MusicSearchHistoryItem()
                    historyItem.id = cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID))
                    historyItem.albumTitle = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ALBUM_TITLE))
                    historyItem.trackTitle = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_TRACK_TITLE))
                    historyItem.artist = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_ARTIST))
                    historyItem.linkUrl = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_LINK_URL))
                    historyItem.date = dateText
                    historyItem.isChecked = false

                    if (dateKey != null) {
                        // On a duplicate key, the row visited last wins, which is the one nearer
                        // the start of the cursor.
                        mapDateList[dateKey] = historyItem
                    } else {
                        noDateList.add(historyItem)
                    }

                    if (!cursor.moveToPrevious()) {
                        break
                    }
                }
                if (noDateList.isNotEmpty()) {
                    // Rows were collected last-to-first, so reversing restores cursor order.
                    noDateList.reverse()
                    historyList.addAll(noDateList)
                }
                if (mapDateList.isNotEmpty()) {
                    val keys = ArrayList(mapDateList.keys)
                    // Keys compare as strings, so "9" comes before "10" in descending order.
                    keys.sortDescending()
                    for (key in keys) {
                        historyList.add(mapDateList[key]!!)
                    }
                }
            } catch (e: SQLiteException) {
                LogUtils.e(e.localizedMessage)
            } finally {
                closeQuietly(cursor)
                closeQuietly(db)
            }

            return historyList
        }
    }

}
