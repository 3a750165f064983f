/*
 * Keeps four search-history tables behind a content provider and turns their rows into list items.
 * The tables hold typed keywords, music results (album, track, artist), scanned codes (contents,
 * data, type) and flower records with a JPEG image. Each public save method first looks for a row
 * with the same identity columns. If one exists it refreshes that row's timestamp; if not, it
 * inserts a new row, first dropping the lowest-_id row when the table holds 2000 or more. Readers
 * either query directly or get CursorLoaders whose rows the *FromCursor methods read by the fixed
 * projections and their index constants. The migrate methods copy rows from older databases and
 * then delete those databases.
 */
package net.daum.android.daum.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.loader.content.CursorLoader
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.R
import net.daum.android.daum.barcode.BarcodeHistoryItem
import net.daum.android.daum.db.BarcodeDatabaseHelper
import net.daum.android.daum.db.MusicSearchDatabaseHelper
import net.daum.android.daum.db.SearchQueryDatabaseHelper
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerEntity
import net.daum.android.daum.music.MusicSearchHistoryItem
import net.daum.android.daum.provider.SearchHistoryContract
import net.daum.android.daum.specialsearch.flower.FlowerSearchHistoryItem
import net.daum.android.daum.suggest.SuggestItem
import net.daum.android.daum.util.ext.closeQuietly
import net.daum.mf.musicsearch.MusicSearchClientResult
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.Calendar
import java.util.Locale

object SearchHistoryProviderUtils {

    /**
     * Column order here fixes the HISTORY_KEYWORD_*_INDEX constants, so adding or reordering a
     * column means updating both together.
     */
    private val HISTORY_KEYWORD_PROJECTION = arrayOf(
        "_id",
        "keyword",
        "type",
        "timestamp"
    )

    /**
     * Used by both the trim query and createHistoryMusicLoader, so loader cursors have the column
     * order that getHistoryMusicItemFromCursor reads by index.
     */
    private val HISTORY_MUSIC_PROJECTION = arrayOf(
        "_id",
        "album_title",
        "track_title",
        "artist",
        "url",
        "timestamp"
    )

    /**
     * Order must match the HISTORY_CODE_*_INDEX constants that getHistoryCodeItemFromCursor reads.
     */
    private val HISTORY_CODE_PROJECTION = arrayOf(
        "_id",
        "contents",
        "data",
        "type",
        "timestamp"
    )

    /**
     * Includes the image blob, so every query with this projection loads each row's image,
     * including the trim query in insertHistoryFlower.
     */
    private val HISTORY_FLOWER_PROJECTION = arrayOf(
        "_id",
        "name",
        "name_sc",
        "flower_lang",
        "url",
        "image",
        "cid",
        "timestamp"
    )

    /**
     * Positions into HISTORY_KEYWORD_PROJECTION; valid only for cursors queried with that
     * projection.
     */
    private const val HISTORY_KEYWORD_ID_INDEX = 0
    private const val HISTORY_KEYWORD_KEYWORD_INDEX = 1
    private const val HISTORY_KEYWORD_TYPE_INDEX = 2
    private const val HISTORY_KEYWORD_TIMESTAMP_INDEX = 3

    /**
     * Positions into HISTORY_MUSIC_PROJECTION, read by getHistoryMusicItemFromCursor and the trim
     * step.
     */
    private const val HISTORY_MUSIC_ID_INDEX = 0
    private const val HISTORY_MUSIC_ALBUM_TITLE_INDEX = 1
    private const val HISTORY_MUSIC_TRACK_TITLE_INDEX = 2
    private const val HISTORY_MUSIC_ARTIST_INDEX = 3
    private const val HISTORY_MUSIC_URL_INDEX = 4
    private const val HISTORY_MUSIC_TIMESTAMP_INDEX = 5

    /**
     * Positions into HISTORY_CODE_PROJECTION.
     */
    private const val HISTORY_CODE_ID_INDEX = 0
    private const val HISTORY_CODE_CONTENTS_INDEX = 1
    private const val HISTORY_CODE_DATA_INDEX = 2
    private const val HISTORY_CODE_TYPE_INDEX = 3
    private const val HISTORY_CODE_TIMESTAMP_INDEX = 4

    /**
     * Positions into HISTORY_FLOWER_PROJECTION; the image index points at the JPEG blob column.
     */
    private const val HISTORY_FLOWER_ID_INDEX = 0
    private const val HISTORY_FLOWER_NAME_INDEX = 1
    private const val HISTORY_FLOWER_NAME_SC_INDEX = 2
    private const val HISTORY_FLOWER_FLOWER_LANG_INDEX = 3
    private const val HISTORY_FLOWER_URL_INDEX = 4
    private const val HISTORY_FLOWER_IMAGE_INDEX = 5
    private const val HISTORY_FLOWER_CID_INDEX = 6
    private const val HISTORY_FLOWER_TIMESTAMP_INDEX = 7

    /**
     * Name of the database that migrateHistoryImage deletes without copying any rows.
     */
    const val IMAGE_SEARCH_DATABASE_NAME: String = "DB_IMAGE_SEARCH"

    /**
     * Returns the shared array itself, not a copy, so a caller that writes into it changes the
     * projection of every keyword query in this object. Rows read with it fit
     * getSuggestItemFromCursor.
     */
    fun getHISTORY_KEYWORD_PROJECTION(): Array<String> {
        return HISTORY_KEYWORD_PROJECTION
    }

    /**
     * Reads the first three dot-separated tokens as year, 1-based month and day, and ignores the
     * rest. A trailing dot, as getInDateFromTimeMillis writes, leaves an empty fourth token that
     * is skipped. A null source yields "0".
     */
    private fun getCertainHistoryTimestamp(src: String?, hourOfDay: Int): String {
        var timestamp = "0"

        src?.let {
            val tokens = src.split(".").toTypedArray()
            val year = tokens[0].toInt()
            val monthOfYear = tokens[1].toInt()
            val dayOfMonth = tokens[2].toInt()
            // The calendar starts at the current moment, and set(year, month, day) changes only
            // the date. The minutes, seconds and milliseconds of the moment of migration stay in
            // the result.
            val calendar = Calendar.getInstance()
            // Calendar months are zero-based, so token 3 becomes month index 2.
            calendar.set(year, monthOfYear - 1, dayOfMonth)
            // The default Calendar is lenient, so an hour of 25 rolls over to 1 o'clock on the
            // next day instead of failing.
            calendar[Calendar.HOUR_OF_DAY] = hourOfDay
            timestamp = calendar.timeInMillis.toString()
        }

        return timestamp
    }

    /**
     * Returns the shared code projection array, not a copy. Its order matches what
     * getHistoryCodeItemFromCursor expects.
     */
    fun getHISTORY_CODE_PROJECTION(): Array<String> {
        return HISTORY_CODE_PROJECTION
    }

    /**
     * Formats an epoch-millisecond string as year, zero-padded month and day, each followed by a
     * dot. For example, month index 0 becomes "01". A non-numeric string throws
     * NumberFormatException. getSuggestItemFromCursor catches that as an IllegalArgumentException;
     * the other item readers do not catch it.
     */
    private fun getInDateFromTimeMillis(timestampString: String): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timestampString.toLong()
        val inDate = String.format(
            Locale.getDefault(), "%d.%02d.%02d.",
            calendar[Calendar.YEAR], calendar[Calendar.MONTH] + 1, calendar[Calendar.DAY_OF_MONTH]
        )

        return inDate
    }

    /**
     * Every table stores its timestamp as this text. List queries sort on that column.
     */
    private fun getTimestampInMillis(): String {
        //"timestamp = ####" : in milliseconds
        return Calendar.getInstance().timeInMillis.toString()
    }

    /**
     * Saves the keyword by updating its row if it is already stored, otherwise inserting it. The
     * preference defaults to true when it was never set.
     */
    fun saveHistoryKeyword(keyword: String, type: Int) {

        val saveSearchKeyword = SharedPreferenceUtils.getBoolean("setting.save.search.keyword", true)

        // With the setting off, nothing is written: no new row and no refreshed timestamp.
        if (!saveSearchKeyword) {
            return
        }

        // The existence check and the write are separate provider calls, and each catches its own
        // errors.
        if (hasCertainHistoryKeyword(keyword)) {
            updateHistoryKeyword(keyword, type)
        } else {
            insertHistoryKeyword(keyword, type)
        }
    }

    /**
     * Inserts a new keyword row after trimming the table.
     */
    private fun insertHistoryKeyword(keyword: String?, type: Int) {

        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            // Sorting by _id ascending puts the lowest id first, so that row is the one trimmed.
            cursor = resolver.query(
                SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                HISTORY_KEYWORD_PROJECTION, null, null,
                "_id ASC"
            )

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Only one row is removed per insert. For example, 2000 rows drop to 1999 and
                    // return to 2000 after the insert, so the count stays at 2000 once it gets
                    // there.
                    if (cursor.count >= 2000) {
                        val removeId = cursor.getLong(HISTORY_KEYWORD_ID_INDEX)
                        val removeUri = ContentUris.withAppendedId(
                            SearchHistoryContract.HistoryKeyword.CONTENT_URI, removeId
                        )
                        resolver.delete(removeUri, null, null)
                    }
                }
            }

            val values = ContentValues()
            values.put("keyword", keyword)
            values.put("type", type)
            values.put("timestamp", getTimestampInMillis())

            resolver.insert(SearchHistoryContract.HistoryKeyword.CONTENT_URI, values)
        } catch (e: Exception) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }
    }

    /**
     * Sets a new timestamp and overwrites the type on every row whose keyword matches exactly.
     * This moves the keyword to the top of the timestamp-descending lists.
     */
    private fun updateHistoryKeyword(keyword: String?, type: Int) {

        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver

            val where = String.format("%s = ?", "keyword")

            val values = ContentValues()
            values.put("timestamp", getTimestampInMillis())
            values.put("type", type)

            resolver.update(SearchHistoryContract.HistoryKeyword.CONTENT_URI, values, where, arrayOf(keyword))
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Returns true whenever the delete call completes, even if the table was already empty.
     * deleteCertainHistoryKeyword instead needs at least one row removed.
     */
    fun deleteAllHistoryKeyword(): Boolean {

        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver
            resolver.delete(SearchHistoryContract.HistoryKeyword.CONTENT_URI, null, null)
            return true
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }

        return false
    }

    /**
     * Matches the keyword exactly. Returns false both when no row matched and when the provider
     * call failed.
     */
    fun deleteCertainHistoryKeyword(keyword: String): Boolean {
        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver
            val where = String.format("%s=?", "keyword")

            val numRemoved = resolver.delete(
                SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                where,
                arrayOf(keyword)
            )

            if (numRemoved > 0) {
                return true
            }
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }

        return false
    }

    /**
     * A null cursor or zero matching rows both give false, and so does any caught exception.
     */
    private fun hasCertainHistoryKeyword(keyword: String?): Boolean {
        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            val where = String.format("%s=?", "keyword")

            cursor = resolver.query(
                SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                HISTORY_KEYWORD_PROJECTION,
                where,
                arrayOf(keyword),
                null
            ) ?: return false

            return cursor.count > 0
        } catch (e: Exception) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return false
    }

    /**
     * The row limit goes into the sort-order string because this query call has no separate limit
     * argument. For example, limit 5 gives "timestamp DESC LIMIT 5", the five newest rows.
     */
    fun getHistoryKeywordList(limit: Int): ArrayList<SuggestItem> {
        val context = AppContextHolder.getContext()

        val items = ArrayList<SuggestItem>()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver
            cursor = resolver.query(
                SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                HISTORY_KEYWORD_PROJECTION,
                null,
                null,
                "timestamp DESC LIMIT $limit"
            ) ?: return items

            var index = 0
            while (cursor.moveToNext()) {
                val item = getSuggestItemFromCursor(cursor)
                // Pre-increment makes the index 1-based: the newest item gets 1, the next 2, and
                // so on.
                item.index = ++index
                items.add(item)
            }
        } catch (e: Exception) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return items
    }

    /**
     * Substring search: the keyword is wrapped in % wildcards, so any % or _ typed inside it also
     * acts as a LIKE wildcard. Unlike the other overload, it leaves each item's index unset.
     */
    fun getHistoryKeywordList(keyword: String?, limit: Int): ArrayList<SuggestItem?> {
        val context = AppContextHolder.getContext()

        val items = ArrayList<SuggestItem?>()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            val where = String.format("%s LIKE ?", "keyword")

            cursor = resolver.query(
                SearchHistoryContract.HistoryKeyword.CONTENT_URI,
                HISTORY_KEYWORD_PROJECTION,
                where,
                arrayOf("%$keyword%"),
                "timestamp DESC LIMIT $limit"
            )

            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val item = getSuggestItemFromCursor(cursor)
                    items.add(item)
                }
            }
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return items
    }

    /**
     * Reads by the HISTORY_KEYWORD_*_INDEX constants, so the cursor must come from
     * HISTORY_KEYWORD_PROJECTION. On a caught exception it returns the item filled only up to the
     * failing field.
     */
    fun getSuggestItemFromCursor(cursor: Cursor): SuggestItem {

        val item = SuggestItem()

        try {
            item.type = cursor.getInt(HISTORY_KEYWORD_TYPE_INDEX)
            item.name = cursor.getString(HISTORY_KEYWORD_KEYWORD_INDEX)
            // The stored keyword serves as both the displayed name and the query text.
            item.query = item.name

            val timestampStr = cursor.getString(HISTORY_KEYWORD_TIMESTAMP_INDEX)
            item.summary = getInDateFromTimeMillis(timestampStr)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

        return item
    }

    /**
     * A result's identity is the album, track and artist taken together. An existing match gets
     * only a new timestamp; its stored link URL is kept.
     */
    fun saveHistoryMusic(result: MusicSearchClientResult) {
        if (hasCertainHistoryMusic(result)) {
            updateHistoryMusic(result.albumTitle, result.trackTitle, result.artist)
        } else {
            insertHistoryMusic(result)
        }
    }

    /**
     * Uses the same trim rule as the keyword table. It catches only SQLiteException and logs just
     * the message.
     */
    private fun insertHistoryMusic(result: MusicSearchClientResult) {
        val context = AppContextHolder.getContext()

        val albumTitle = result.albumTitle
        val trackTitle = result.trackTitle
        val artist = result.artist
        val url = result.linkUrl

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            cursor = resolver.query(
                SearchHistoryContract.HistoryMusic.CONTENT_URI, HISTORY_MUSIC_PROJECTION,
                null, null, "_id ASC"
            )

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.count >= 2000) {
                        val removeId = cursor.getLong(HISTORY_MUSIC_ID_INDEX)
                        val removeUri = ContentUris.withAppendedId(
                            SearchHistoryContract.HistoryMusic.CONTENT_URI, removeId
                        )
                        resolver.delete(removeUri, null, null)
                    }
                }
            }

            val values = ContentValues()
            values.put("album_title", albumTitle)
            values.put("track_title", trackTitle)
            values.put("artist", artist)
            values.put("url", url)
            values.put("timestamp", getTimestampInMillis())

            resolver.insert(SearchHistoryContract.HistoryMusic.CONTENT_URI, values)
        } catch (e: SQLiteException) {
            LogUtils.e(e.localizedMessage)
        } finally {
            cursor.closeQuietly()
        }
    }

    /**
     * Counts a match only when album, track and artist are all equal.
     */
    private fun hasCertainHistoryMusic(result: MusicSearchClientResult): Boolean {
        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            val where = String.format(
                "%s=? AND %s=? AND %s=?",
                "album_title", "track_title", "artist"
            )

            cursor = resolver.query(
                SearchHistoryContract.HistoryMusic.CONTENT_URI,
                HISTORY_MUSIC_PROJECTION,
                where,
                arrayOf(result.albumTitle, result.trackTitle, result.artist),
                null
            )

            return cursor != null && cursor.count > 0
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return false
    }

    /**
     * The id is formatted straight into the selection, so 7 gives "_id = 7". Returns true only
     * when at least one row was removed.
     */
    fun deleteCertainHistoryMusic(id: Int): Boolean {
        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver

            val where = String.format("%s = %d", "_id", id)

            val numRemoved = resolver.delete(
                SearchHistoryContract.HistoryMusic.CONTENT_URI,
                where, null
            )

            if (numRemoved > 0) {
                return true
            }
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

        return false
    }

    /**
     * Loads every music row, newest first. The projection matches the indices used by
     * getHistoryMusicItemFromCursor.
     */
    fun createHistoryMusicLoader(context: Context): CursorLoader {
        return CursorLoader(
            context,
            SearchHistoryContract.HistoryMusic.CONTENT_URI,
            HISTORY_MUSIC_PROJECTION,
            null,
            null,
            "timestamp DESC"
        )
    }

    /**
     * Has no exception handling, so a bad column or timestamp throws to the caller. The date text
     * comes from getInDateFromTimeMillis.
     */
    fun getHistoryMusicItemFromCursor(cursor: Cursor): MusicSearchHistoryItem {
        val item = MusicSearchHistoryItem()
        item.id = cursor.getInt(HISTORY_MUSIC_ID_INDEX)
        item.albumTitle = cursor.getString(HISTORY_MUSIC_ALBUM_TITLE_INDEX)
        item.trackTitle = cursor.getString(HISTORY_MUSIC_TRACK_TITLE_INDEX)
        item.artist = cursor.getString(HISTORY_MUSIC_ARTIST_INDEX)
        item.linkUrl = cursor.getString(HISTORY_MUSIC_URL_INDEX)

        val timestampStr = cursor.getString(HISTORY_MUSIC_TIMESTAMP_INDEX)
        item.date = getInDateFromTimeMillis(timestampStr)

        return item
    }

    /**
     * Changes only the timestamp of rows matching all three columns.
     */
    private fun updateHistoryMusic(
        albumTitle: String?,
        trackTitle: String?,
        artist: String?
    ) {
        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver

            val where = String.format(
                "%s = ? AND %s = ? AND %s = ?",
                "album_title", "track_title", "artist"
            )

            val values = ContentValues()
            values.put("timestamp", getTimestampInMillis())

            resolver.update(
                SearchHistoryContract.HistoryMusic.CONTENT_URI,
                values, where, arrayOf(albumTitle, trackTitle, artist)
            )
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }
    }

    /**
     * A scan's identity is its data string alone. A repeat scan refreshes the timestamp and keeps
     * the stored type and contents.
     */
    fun saveHistoryCode(type: String, contents: String?, data: String) {

        if (hasCertainHistoryCode(data)) {
            updateHistoryCode(data)
        } else {
            insertHistoryCode(type, contents, data)
        }
    }

    private fun hasCertainHistoryCode(data: String?): Boolean {
        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            val where = String.format("%s = ?", "data")

            cursor = resolver.query(
                SearchHistoryContract.HistoryCode.CONTENT_URI,
                HISTORY_CODE_PROJECTION,
                where,
                arrayOf(data),
                null
            )

            return cursor != null && cursor.count > 0
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return false
    }

    private fun updateHistoryCode(data: String?) {
        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver

            val where = String.format("%s = ?", "data")

            val values = ContentValues()
            values.put("timestamp", getTimestampInMillis())

            // Every row with this data value gets the same new timestamp.
            resolver.update(SearchHistoryContract.HistoryCode.CONTENT_URI, values, where, arrayOf(data))
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Null or empty contents return before any query, so nothing is trimmed and no row is added.
     */
    private fun insertHistoryCode(type: String?, contents: String?, data: String?) {
        val context = AppContextHolder.getContext()

        if (contents == null || contents.isEmpty()) {
            return
        }

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver
            cursor = resolver.query(
                SearchHistoryContract.HistoryCode.CONTENT_URI,
                HISTORY_CODE_PROJECTION,
                null, null,
                "_id ASC"
            )

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.count >= 2000) {
                        val removeId = cursor.getLong(HISTORY_CODE_ID_INDEX)
                        val removeUri = ContentUris.withAppendedId(
                            SearchHistoryContract.HistoryCode.CONTENT_URI,
                            removeId
                        )
                        resolver.delete(removeUri, null, null)
                    }
                }
            }

            // Legacy HTML parsing drops tags and decodes entities before storing, so "a&amp;b" is
            // stored as "a&b". Migrated rows skip this step.
            val tmpString = HtmlCompat.fromHtml(contents, HtmlCompat.FROM_HTML_MODE_LEGACY)
            val modContents = tmpString.toString()

            val values = ContentValues()
            values.put("contents", modContents)
            values.put("type", type)
            values.put("data", data)
            values.put("timestamp", getTimestampInMillis())

            resolver.insert(SearchHistoryContract.HistoryCode.CONTENT_URI, values)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }
    }

    /**
     * Deletes by data, not by id, so every row sharing the item's data value is removed.
     */
    fun deleteCertainHistoryCode(item: BarcodeHistoryItem): Boolean {
        val context = AppContextHolder.getContext()

        try {
            val resolver = context.contentResolver

            val where = String.format("%s=?", "data")

            val numRemoved = resolver.delete(
                SearchHistoryContract.HistoryCode.CONTENT_URI,
                where,
                arrayOf(item.data)
            )

            if (numRemoved > 0) {
                return true
            }
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }

        return false
    }

    /**
     * Reads by the HISTORY_CODE_*_INDEX constants. A timestamp that is not a number throws here,
     * because nothing is caught.
     */
    fun getHistoryCodeItemFromCursor(cursor: Cursor): BarcodeHistoryItem {
        val item = BarcodeHistoryItem()
        item.id = cursor.getInt(HISTORY_CODE_ID_INDEX)
        item.type = cursor.getString(HISTORY_CODE_TYPE_INDEX)
        item.data = cursor.getString(HISTORY_CODE_DATA_INDEX)
        item.contents = cursor.getString(HISTORY_CODE_CONTENTS_INDEX)

        val timestampStr = cursor.getString(HISTORY_CODE_TIMESTAMP_INDEX)
        item.inDate = getInDateFromTimeMillis(timestampStr)

        // Only the exact type "barcode" gets the barcode drawable. Any other value, including
        // null, gets the QR drawable.
        item.icon = if (TextUtils.equals(item.type, "barcode")) {
            R.drawable.img_barcode
        } else {
            R.drawable.img_qrcode
        }

        return item
    }

    /**
     * A flower's identity is its cid. The bitmap is used only on insert, so an existing row keeps
     * its first image while its text fields are overwritten. A SQLiteException from the existence
     * check is not caught and reaches the caller.
     */
    fun saveHistoryFlower(info: FlowerEntity, bitmap: Bitmap) {
        if (hasCertainHistoryFlower(info)) {
            updateHistoryFlower(
                info.cid,
                info.nameKr,
                info.nameSc,
                info.flowerLang,
                info.linkDaum
            )
        } else {
            insertHistoryFlower(info, bitmap)
        }
    }

    /**
     * Inserts a new flower row after the same one-row trim as the other tables.
     */
    private fun insertHistoryFlower(info: FlowerEntity, bitmap: Bitmap) {
        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            cursor = resolver.query(
                SearchHistoryContract.HistoryFlower.CONTENT_URI, HISTORY_FLOWER_PROJECTION,
                null, null, "_id ASC"
            )

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    if (cursor.count >= 2000) {
                        val removeId = cursor.getLong(HISTORY_FLOWER_ID_INDEX)
                        val removeUri = ContentUris.withAppendedId(
                            SearchHistoryContract.HistoryFlower.CONTENT_URI, removeId
                        )
                        resolver.delete(removeUri, null, null)
                    }
                }
            }

            val outputStream = ByteArrayOutputStream()
            // The bitmap is compressed in memory as JPEG at quality 70. The bytes go into the
            // image column, which getHistoryFlowerItemFromCursor decodes back.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream)
            val compressedImage = outputStream.toByteArray()

            val values = ContentValues()
            values.put("name", info.nameKr)
            values.put("name_sc", info.nameSc)
            values.put("flower_lang", info.flowerLang)
            values.put("cid", info.cid)
            values.put("url", info.linkDaum)
            values.put("timestamp", getTimestampInMillis())
            values.put("image", compressedImage)

            resolver.insert(SearchHistoryContract.HistoryFlower.CONTENT_URI, values)

        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

    }

    /**
     * Rewrites the names, language, URL and timestamp of every row with this cid, leaving the
     * image untouched. The cid is formatted straight into the selection.
     */
    fun updateHistoryFlower(cid: Int, name: String, nameSc: String, flowerLang: String, url: String) {
        val context = AppContextHolder.getContext()

        try {

            val resolver = context.contentResolver

            val where = String.format("%s = %d", "cid", cid)

            val values = ContentValues()
            values.put("name", name)
            values.put("name_sc", nameSc)
            values.put("flower_lang", flowerLang)
            values.put("url", url)
            values.put("timestamp", getTimestampInMillis())

            resolver.update(SearchHistoryContract.HistoryFlower.CONTENT_URI, values, where, null)

        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

    }

    /**
     * SQLiteException is not among the caught types, so the annotation tells Java callers it may
     * be thrown from the query.
     */
    @Throws(SQLiteException::class)
    private fun hasCertainHistoryFlower(info: FlowerEntity): Boolean {
        val context = AppContextHolder.getContext()

        var cursor: Cursor? = null
        try {
            val resolver = context.contentResolver

            val where = String.format("%s = %d", "cid", info.cid)

            cursor = resolver.query(
                SearchHistoryContract.HistoryFlower.CONTENT_URI, HISTORY_FLOWER_PROJECTION,
                where, null, null
            )

            return cursor != null && cursor.count > 0

        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } finally {
            cursor.closeQuietly()
        }

        return false
    }

    /**
     * Deletes by the item's row id, formatted straight into the selection. Returns true only when
     * a row was removed.
     */
    fun deleteCertainHistoryFlower(item: FlowerSearchHistoryItem): Boolean {
        val context = AppContextHolder.getContext()

        try {

            val resolver = context.contentResolver

            val where = String.format("%s = %d", "_id", item.id)

            val numRemoved = resolver.delete(
                SearchHistoryContract.HistoryFlower.CONTENT_URI,
                where, null
            )

            if (numRemoved > 0) {
                return true
            }

        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        }

        return false
    }

    /**
     * Loads every flower row with its image, newest first, in the column order
     * getHistoryFlowerItemFromCursor reads.
     */
    fun createHistoryFlowerLoader(context: Context): CursorLoader {
        return CursorLoader(
            context,
            SearchHistoryContract.HistoryFlower.CONTENT_URI,
            HISTORY_FLOWER_PROJECTION,
            null,
            null,
            "timestamp DESC"
        )
    }

    /**
     * Reads by the HISTORY_FLOWER_*_INDEX constants. Nothing is caught here, so a bad column or
     * timestamp throws to the caller.
     */
    fun getHistoryFlowerItemFromCursor(cursor: Cursor): FlowerSearchHistoryItem {
        val id = cursor.getInt(HISTORY_FLOWER_ID_INDEX)
        val name = cursor.getString(HISTORY_FLOWER_NAME_INDEX)
        val nameSc = cursor.getString(HISTORY_FLOWER_NAME_SC_INDEX)
        val flowerLang = cursor.getString(HISTORY_FLOWER_FLOWER_LANG_INDEX)
        val cid = cursor.getInt(HISTORY_FLOWER_CID_INDEX)
        val url = cursor.getString(HISTORY_FLOWER_URL_INDEX)
        val timestamp =
            getInDateFromTimeMillis(cursor.getString(HISTORY_FLOWER_TIMESTAMP_INDEX))
        val compressedImage = cursor.getBlob(HISTORY_FLOWER_IMAGE_INDEX)

        val imageStream = ByteArrayInputStream(compressedImage)
        // BitmapFactory returns null when the bytes cannot be decoded, so the item's image may be
        // null.
        val decodedImage = BitmapFactory.decodeStream(imageStream)

        return FlowerSearchHistoryItem(
            id,
            name,
            nameSc,
            flowerLang,
            cid,
            url,
            timestamp,
            decodedImage
        )
    }

    /**
     * Accepts two shapes of old timestamp text. If there is a colon after the first character, the
     * text after the first colon is used as is, so "x:123" gives "123". Otherwise the text is
     * parsed as a dotted date with the given hour. A colon at position 0 does not count, and null
     * stays null.
     */
    private fun getHistoryTimestamp(orgTimestamp: String?, hourOfDay: Int): String? {
        var timestamp: String? = null
        orgTimestamp?.let {
            if (orgTimestamp.indexOf(':') > 0) {
                timestamp = orgTimestamp.substring(orgTimestamp.indexOf(':') + 1)
            } else {
                timestamp = getCertainHistoryTimestamp(orgTimestamp, hourOfDay)
            }
        }
        return timestamp
    }

    /**
     * Copies the rows from SearchQueryDatabaseHelper.getOldHistory into the keyword table. The
     * counter gives the rows 0, 1, 2 and so on as their hour. Rows from the same date therefore
     * get distinct timestamps in the order returned, with later rows newer. These inserts skip the
     * preference check, the duplicate check and trimming.
     */
    fun migrateHistoryKeyword() {
        var episode = 0
        val context = AppContextHolder.getContext()

        try {
            val items = SearchQueryDatabaseHelper.getOldHistory(context)
            items?.let {
                for (item in items) {
                    insertHistoryKeywordFromMigration(item, episode++)
                }
            }
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } finally {
            // Runs in finally, so the old database is deleted even when reading it failed and its
            // rows were lost.
            context.deleteDatabase("dictionary")
        }
    }

    /**
     * A timestamp that cannot be parsed throws NumberFormatException, which is caught here as an
     * IllegalArgumentException. That one row is then skipped.
     */
    private fun insertHistoryKeywordFromMigration(item: SuggestItem, episode: Int) {
        val context = AppContextHolder.getContext()
        val resolver = context.contentResolver

        try {
            val values = ContentValues()
            values.put("keyword", item.name)
            values.put("type", item.type)
            values.put("timestamp", getHistoryTimestamp(item.summary, episode))
            resolver.insert(SearchHistoryContract.HistoryKeyword.CONTENT_URI, values)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }

    }

    /**
     * Copies the rows from MusicSearchDatabaseHelper.getOldHistory, giving them increasing hours
     * the same way as migrateHistoryKeyword. The old database is deleted in finally whatever
     * happens.
     */
    fun migrateHistoryMusic() {
        var episode = 0
        val context = AppContextHolder.getContext()

        try {
            val items = MusicSearchDatabaseHelper.getOldHistory(context)

            items?.let {
                for (item in items) {
                    insertHistoryMusicFromMigration(item, episode++)
                }
            }
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } finally {
            context.deleteDatabase("DB_MUSIC_SEARCH")
        }
    }

    /**
     * Catches only SQLiteException, unlike the keyword and code migration inserts.
     */
    private fun insertHistoryMusicFromMigration(item: MusicSearchHistoryItem, episode: Int) {
        val context = AppContextHolder.getContext()
        val resolver = context.contentResolver

        try {
            val values = ContentValues()
            values.put("album_title", item.albumTitle)
            values.put("track_title", item.trackTitle)
            values.put("artist", item.artist)
            values.put("url", item.linkUrl)
            values.put("timestamp", getHistoryTimestamp(item.date, episode))
            resolver.insert(SearchHistoryContract.HistoryMusic.CONTENT_URI, values)
        } catch (e: SQLiteException) {
            LogUtils.e(e.localizedMessage)
        }
    }

    /**
     * Copies the rows from BarcodeDatabaseHelper.getOldHistory, giving them increasing hours. The
     * old database is deleted in finally.
     */
    fun migrateHistoryCode() {
        var episode = 0
        val context = AppContextHolder.getContext()

        try {
            val items = BarcodeDatabaseHelper.getOldHistory(context)

            items?.let {
                for (item in items) {
                    insertHistoryCodeFromMigration(item, episode++)
                }
            }
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } finally {
            context.deleteDatabase("DBbarcode")
        }
    }

    /**
     * Stores contents exactly as read, with no HTML conversion and no empty check, unlike
     * insertHistoryCode.
     */
    private fun insertHistoryCodeFromMigration(item: BarcodeHistoryItem, episode: Int) {
        val context = AppContextHolder.getContext()
        val resolver = context.contentResolver

        try {
            val values = ContentValues()
            values.put("contents", item.contents)
            values.put("data", item.data)
            values.put("type", item.type)
            values.put("timestamp", getHistoryTimestamp(item.inDate, episode))
            resolver.insert(SearchHistoryContract.HistoryCode.CONTENT_URI, values)
        } catch (e: SecurityException) {
            LogUtils.e(null, e)
        } catch (e: SQLiteException) {
            LogUtils.e(null, e)
        } catch (e: IllegalArgumentException) {
            LogUtils.e(null, e)
        }

    }

    /**
     * Deletes the old image database outright; none of its rows are copied.
     */
    fun migrateHistoryImage() {
        val context = AppContextHolder.getContext()
        context.deleteDatabase(IMAGE_SEARCH_DATABASE_NAME)
    }
}
