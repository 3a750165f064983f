/*
 * Loads up to the last 2000 rows of the barcode history table into BarcodeHistoryItem objects. The
 * helper is only built inside getOldHistory, where writableDatabase runs onCreate for a missing
 * file or onUpgrade for an older one. getOldHistory walks the cursor backwards, splits rows by
 * whether their date text has a usable colon, and closes cursor and database before returning.
 */
package net.daum.android.daum.db

import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import net.daum.android.daum.R
import net.daum.android.daum.barcode.BarcodeHistoryItem
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.ext.closeQuietly

class BarcodeDatabaseHelper private constructor(context: Context?) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    /**
     * Incremental auto-vacuum is set before the table is created because SQLite only applies it to
     * a database that has no tables yet; a SQLiteException is only logged, which leaves the file
     * without the table.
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
     * Every upgrade drops the table and rebuilds it through onCreate, so all stored rows are lost
     * whatever oldVersion was.
     */
    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        try {
            database.execSQL("DROP TABLE IF EXISTS $TABLE_BARCODE_NAME")
            onCreate(database)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

    }

    companion object {
        // 데이터베이스 이름 및 버전
        const val DATABASE_NAME = "DBbarcode" // DB 파일명
        private const val DATABASE_VERSION = 2

        // 테이블 이름
        private const val TABLE_BARCODE_NAME = "barcode" // 테이블 명

        // 테이블 컬럼명
        private const val COLUMN_NAME_ID = "id" // integer
        private const val COLUMN_NAME_TYPE = "type" // text "qrcode", "barcode"
        private const val COLUMN_NAME_DATA = "data" // text
        private const val COLUMN_NAME_CONTENTS = "contents" // text
        private const val COLUMN_NAME_DATE = "inDate" // text

        private const val DATABASE_CREATE = "CREATE TABLE IF NOT EXISTS $TABLE_BARCODE_NAME ($COLUMN_NAME_ID INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, $COLUMN_NAME_TYPE text, $COLUMN_NAME_DATA text, $COLUMN_NAME_CONTENTS text, $COLUMN_NAME_DATE text);"
        private const val BARCODE_MAX_SIZE = 2000

        /**
         * Returns null when the table is empty; otherwise no-date items in cursor order, followed
         * by dated items in descending key order. A SQLiteException is logged and yields an empty
         * list, since items only reach historyList after the loop.
         */
        fun getOldHistory(context: Context?): ArrayList<BarcodeHistoryItem>? {
            var cursor: Cursor? = null
            var db: SQLiteDatabase? = null
            val historyList = ArrayList<BarcodeHistoryItem>()
            try {
                val helper = BarcodeDatabaseHelper(context)
                db = helper.writableDatabase

                val noDateList = ArrayList<BarcodeHistoryItem>()
                // Keyed by the text after the first colon of inDate; on a duplicate key the row
                // nearer the start of the cursor, visited later, replaces the earlier one.
                val mapDateList = HashMap<String, BarcodeHistoryItem>()

                cursor = db
                        .query(TABLE_BARCODE_NAME, // a. 테이블이름
                                null, // b. 칼럼명
                                null, // c. 선택 칼럼
                                null, // d. 선택인자
                                null, // e. group by
                                null, // f. having
                                null, null) // g. order by

                // Returning here still runs the finally block, so cursor and database are closed.
                if (cursor == null || cursor.count == 0) {
                    return null
                }
                // Starting at the last row makes the 2000-row cap keep the cursor's final rows;
                // with no ORDER BY, the cursor order is whatever SQLite returns.
                cursor.moveToLast()
                var historyCount = 0
                // Stops after 2000 rows or when moveToPrevious fails at row 0; with 3 rows it
                // reads indexes 2, 1, 0 and then breaks.
                while (historyCount < BARCODE_MAX_SIZE) {
                    historyCount++
                    val id = cursor.getInt(cursor.getColumnIndex(COLUMN_NAME_ID))
                    val type = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_TYPE))
                    val data = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_DATA))
                    val contents = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_CONTENTS))
                    val dateText = cursor.getString(cursor.getColumnIndex(COLUMN_NAME_DATE))
                    val index = dateText.indexOf(':')
                    var dateKey: String? = null
                    // No colon (-1) or a colon at index 0 leaves dateKey null and sends the row to
                    // noDateList; "a:7" gives the key "7".
                    if (index > 0) {
                        dateKey = dateText.substring(index + 1)
                    }

                    // Any type other than exactly "barcode", null included, gets the QR code
                    // thumbnail.
                    val barcodeItem = BarcodeHistoryItem(type, data, contents, dateText,
                            if (type == "barcode") R.drawable.daum_thumb_barcode else R.drawable.daum_thumb_qrcode, id)
                    if (dateKey != null) {
                        mapDateList[dateKey] = barcodeItem
                    } else {
                        noDateList.add(barcodeItem)
                    }

                    if (!cursor.moveToPrevious()) {
                        break
                    }
                }
                if (noDateList.isNotEmpty()) {
                    noDateList.reverse()
                    historyList.addAll(noDateList)
                }
                if (mapDateList.isNotEmpty()) {
                    val keys = ArrayList(mapDateList.keys)
                    // Keys sort as strings, so descending order puts "9" before "10".
                    keys.sortDescending()
                    for (key in keys) {
                        historyList.add(mapDateList[key]!!)
                    }
                }
            } catch (e: SQLiteException) {
                LogUtils.e(null, e)
            } finally {
                closeQuietly(cursor)
                closeQuietly(db)
            }

            return historyList
        }
    }

}
