/*
 * Loads up to the last 2000 saved search keywords from the dictionary database as SuggestItem
 * objects. The helper is only built inside getOldHistory, where readableDatabase runs onCreate for
 * a missing file, or for an older one onUpgrade, which drops and recreates the table. Rows come
 * back in cursor order, with no grouping by date.
 */
package net.daum.android.daum.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.ext.closeQuietly

class SearchQueryDatabaseHelper private constructor(context: Context) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Incremental auto-vacuum has to come before table creation to take effect; a SQLiteException
     * is only logged.
     */
    override fun onCreate(database: SQLiteDatabase) {
        try {
            database.execSQL("PRAGMA auto_vacuum = incremental")
            database.execSQL(DATABASE_CREATE)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

    }

    /**
     * Any upgrade discards all stored keywords by dropping the table.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            database.execSQL("DROP TABLE IF EXISTS $TABLE_KEYWORD_NAME")
            onCreate(database)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

    }

    companion object {
        // 데이터베이스 이름 및 버전
        const val DATABASE_NAME = "dictionary" // DB 파일명
        private const val DATABASE_VERSION = 2

        // 테이블 이름
        private const val TABLE_KEYWORD_NAME = "keywordTable" // 테이블 명

        // 테이블 컬럼명
        private const val COLUMN_NAME_KEYWORD = "keyword" // text
        private const val COLUMN_NAME_DATE = "inDate" // text
        private const val COLUMN_NAME_TYPE = "type" // integer

        /**
         * Projection used by getOldHistory; the table's id and data columns are never read.
         */
        private val SELECTION_KEYWORD = arrayOf(COLUMN_NAME_KEYWORD, COLUMN_NAME_DATE, COLUMN_NAME_TYPE)

        private const val DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS $TABLE_KEYWORD_NAME (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $COLUMN_NAME_KEYWORD text, $COLUMN_NAME_DATE text, $COLUMN_NAME_TYPE INTEGER, data text);"
        private const val MAX_COUNT_HISTORY_KEYWORD = 2000

        /**
         * Returns null for an empty table, otherwise up to the last 2000 rows in cursor order. A
         * SQLiteException is logged and returns whatever items were added so far, still in
         * backward order if the loop did not finish.
         */
        fun getOldHistory(context: Context): ArrayList<SuggestItem>? {
            var cur: Cursor? = null
            var db: SQLiteDatabase? = null
            val suggestList = ArrayList<SuggestItem>()
            try {
                val oldSqlHelper = SearchQueryDatabaseHelper(context.applicationContext)
                db = oldSqlHelper.readableDatabase
                cur = db.query(TABLE_KEYWORD_NAME, // a. 테이블이름
                        SELECTION_KEYWORD, // b. 칼럼명
                        null, // c. 선택 칼럼
                        null, // d. 선택인자
                        null, // e. group by
                        null, // f. having
                        null, null) // g. order by

                if (cur == null || cur.count == 0) {
                    return null
                }
                cur.moveToLast()
                // Reads backwards from the last row; with 2500 rows, indexes 2499 down to 500 are
                // read before the loop ends.
                for (i in 0 until MAX_COUNT_HISTORY_KEYWORD) {
                    val keyword = cur.getString(cur.getColumnIndex(COLUMN_NAME_KEYWORD))
                    val inDate = cur.getString(cur.getColumnIndex(COLUMN_NAME_DATE))
                    val type = cur.getInt(cur.getColumnIndex(COLUMN_NAME_TYPE))
                    val suggestItem = SuggestItem()
                    // The keyword fills both name and query, and the date text goes into summary.
                    suggestItem.name = keyword
                    suggestItem.query = keyword
                    suggestItem.type = type
                    suggestItem.summary = inDate
                    suggestList.add(suggestItem)
                    if (!cur.moveToPrevious()) {
                        break
                    }
                }
                // Reversing turns the backward walk into cursor order, e.g. rows 500 through 2499.
                suggestList.reverse()
            } catch (e: SQLiteException) {
                LogUtils.e(null, e)
            } finally {
                cur.closeQuietly()
                db.closeQuietly()
            }
            return suggestList
        }
    }
}
