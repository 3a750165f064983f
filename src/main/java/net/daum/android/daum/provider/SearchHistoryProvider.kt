/*
 * Exposes search history stored in a five-table SQLite database through a content provider: each
 * request URI is matched to an integer code, which picks the table for insert, update, delete,
 * query and MIME type. The nested DatabaseOpenHelper creates the schema, starts a background
 * migration of older records, and upgrades or rebuilds the tables when the stored version differs.
 * getDatabaseHelper must run before the data methods, since they read the lazily created
 * mOpenHelper and return null or zero while it is unset. Writes that change rows pass the request
 * URI to postNotifyUri, and query cursors watch fixed collection URIs from SearchHistoryContract.
 */
package net.daum.android.daum.provider

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.UriMatcher
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri

import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.SearchHistoryProviderUtils
import net.daum.android.framework.content.SQLiteContentProvider

class SearchHistoryProvider : SQLiteContentProvider() {

  /**
   * Set once by getDatabaseHelper; every data method below reads it and returns null or 0 while it
   * is still null.
   */
  private var mOpenHelper: DatabaseOpenHelper? = null

  /**
   * Owns the History.db file: builds all five tables on first open and steps the schema forward,
   * one transaction per step, when an older version is found.
   */
  private class DatabaseOpenHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
      db.execSQL("CREATE TABLE " + TABLE_KEYWORD + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, keyword TEXT, type INTEGER, timestamp TEXT);")
      db.execSQL("CREATE TABLE " + TABLE_MUSIC + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, album_title TEXT, album_track_count INT, artist TEXT, GENRE TEXT, track_number INT, track_title TEXT, timestamp TEXT, url TEXT);")
      db.execSQL("CREATE TABLE " + TABLE_CODE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, type TEXT, data TEXT , contents TEXT, timestamp TEXT);")
      db.execSQL("CREATE TABLE " + TABLE_IMAGE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT, prefix TEXT, url TEXT, THUMBURL TEXT, timestamp TEXT, image BLOB);")
      // This historyFlower definition matches upgradeDatabaseToVersion2, so a fresh install and a
      // database upgraded from version 1 end with the same columns.
      db.execSQL("CREATE TABLE " + TABLE_FLOWER + " (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT, name_sc TEXT, flower_lang TEXT, timestamp TEXT, cid INTEGER, url TEXT, image BLOB);")

      //  기존 기록 데이터를 백그라운드 스레드에서 순서대로 이관함.
      val thread = Thread(Runnable {
        SearchHistoryProviderUtils.migrateHistoryKeyword()
        SearchHistoryProviderUtils.migrateHistoryMusic()
        SearchHistoryProviderUtils.migrateHistoryCode()
        SearchHistoryProviderUtils.migrateHistoryImage()
      })
      // The thread is started but not joined, so onCreate returns while the four migration calls
      // may still be running; they run one after another on that thread, and the flower table has
      // no step among them.
      thread.start()
    }


    /*************************************************************
     * SQLITE DB Migration v1 -> v2
     */

    private val upgrades = arrayOf(this::upgradeDatabaseToVersionNoOp, this::upgradeDatabaseToVersion2)
    /**
     * Index 0 of upgrades is this empty step, so index i holds the step taken from version i to
     * i+1; upgradeDatabase uses oldVersion directly as the starting index.
     */
    private fun upgradeDatabaseToVersionNoOp(database: SQLiteDatabase) {}

    /**
     * Step from version 1 to 2: the only schema change between them is the new historyFlower
     * table.
     */
    private fun upgradeDatabaseToVersion2(database: SQLiteDatabase) {
      database.execSQL("CREATE TABLE historyFlower (_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
          "name TEXT, name_sc TEXT, flower_lang TEXT, timestamp TEXT, cid INTEGER, url TEXT, image BLOB);")
    }

    /**
     * Tries the step-by-step path first; if it reports failure, all five tables are dropped and
     * rebuilt by onCreate, which loses existing rows and also starts the migration thread again.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
      LogUtils.e("Upgrading database from version $oldVersion to $newVersion.")

      if (!upgradeDatabase(db, oldVersion, newVersion)) {
        LogUtils.e("Destroying all old data.")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_KEYWORD")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_MUSIC")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_CODE")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_IMAGE")
        db.execSQL("DROP TABLE IF EXISTS $TABLE_FLOWER")

        onCreate(db)
      }
    }

    /**
     * Returns false for a downgrade or when any step throws. Steps run from index oldVersion to
     * the end of upgrades, not up to newVersion, each in its own transaction; a thrown step is
     * logged and its transaction ends without being marked successful, so its changes roll back.
     * Example: oldVersion 1 runs only upgrades[1], creating historyFlower; oldVersion 2 gives the
     * empty range 2..1 and returns true.
     */
    private fun upgradeDatabase(database: SQLiteDatabase, oldVersion: Int, newVersion: Int): Boolean {
      if (oldVersion > newVersion) return false
      for (databaseVersion in oldVersion .. upgrades.lastIndex) {
        database.beginTransaction()
        try {
          upgrades[databaseVersion](database)
          database.setTransactionSuccessful()
        } catch (exception: Throwable) {
          LogUtils.e(null, exception)
          return false
        } finally {
          database.endTransaction()
        }
      }
      return true
    }

    /**
     * Raising DB_VERSION needs a matching step appended to upgrades, because the loop only runs
     * steps present in that array.
     */
    companion object {
      const val DB_NAME = "History.db"
      const val DB_VERSION = 2
    }
  }




  /**
   * Creates the helper once under a lock on this provider; later calls ignore their context and
   * return the same instance.
   */
  override fun getDatabaseHelper(context: Context): SQLiteOpenHelper? {
    synchronized(this) {
      if (mOpenHelper == null) {
        mOpenHelper = DatabaseOpenHelper(context)
      }
    }
    return mOpenHelper
  }


  override fun insertInTransaction(uri: Uri, initialValues: ContentValues?): Uri? {

    val db = (mOpenHelper ?: return null).writableDatabase ?: return null

    val match = URI_MATCHER.match(uri)
    // Names a column SQLite sets to NULL when initialValues is empty, so an empty insert still
    // makes a row; only keyword and music supply one, e.g. empty values on historyKeyword insert a
    // row whose keyword is NULL.
    var nullColumnHack: String? = null
    var table: String? = null
    var resultUri: Uri? = null

    // Only the five collection URIs select a table here.
    when (match) {
      HISTORY_KEYWORD -> {
        table = TABLE_KEYWORD
        nullColumnHack = "keyword"
      }
      HISTORY_MUSIC -> {
        table = TABLE_MUSIC
        nullColumnHack = "track_title"
      }
      HISTORY_CODE -> {
        table = TABLE_CODE
      }
      HISTORY_IMAGE -> {
        table = TABLE_IMAGE
      }
      HISTORY_FLOWER -> {
        table = TABLE_FLOWER
      }
    }

    // insertOrThrow raises SQLException instead of returning -1 on failure, so the returned row id
    // is the new _id; for id 42 the result is the request URI with /42 appended, and observers of
    // the request URI are notified.
    val rowId = db.insertOrThrow(table, nullColumnHack, initialValues)
    if (rowId >= 0) {
      postNotifyUri(uri)
      resultUri = ContentUris.withAppendedId(uri, rowId)
    }
    return resultUri
  }


  override fun updateInTransaction(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {

    val db = (mOpenHelper ?: return 0).writableDatabase ?: return 0

    // Item URIs add an _id clause to the caller's selection. Example: selection keyword=? with
    // args [abc] on historyKeyword/7 becomes (keyword=?) AND (historyKeyword._id=?) with args
    // [abc, 7]; a null selection leaves just the _id clause. Unmatched URIs throw.
    val updated: Int = when (URI_MATCHER.match(uri)) {
      HISTORY_KEYWORD -> db.update(TABLE_KEYWORD, values, selection, selectionArgs)
      HISTORY_KEYWORD_ID -> {
        db.update(TABLE_KEYWORD, values, DatabaseUtils.concatenateWhere(selection, "$TABLE_KEYWORD._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_MUSIC -> db.update(TABLE_MUSIC, values, selection, selectionArgs)
      HISTORY_MUSIC_ID -> {
        db.update(TABLE_MUSIC, values, DatabaseUtils.concatenateWhere(selection, "$TABLE_MUSIC._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_CODE -> db.update(TABLE_CODE, values, selection, selectionArgs)
      HISTORY_CODE_ID -> {
        db.update(TABLE_CODE, values, DatabaseUtils.concatenateWhere(selection, "$TABLE_CODE._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_IMAGE -> db.update(TABLE_IMAGE, values, selection, selectionArgs)
      HISTORY_IMAGE_ID -> {
        db.update(TABLE_IMAGE, values, DatabaseUtils.concatenateWhere(selection, "$TABLE_IMAGE._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_FLOWER -> db.update(TABLE_FLOWER, values, selection, selectionArgs)
      HISTORY_FLOWER_ID -> {
        db.update(TABLE_FLOWER, values, DatabaseUtils.concatenateWhere(selection, "$TABLE_FLOWER._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      else -> throw UnsupportedOperationException("Unknown update URI $uri")
    }

    // Notifies with the request URI, item or collection, and only when at least one row changed.
    if (updated > 0) postNotifyUri(uri)
    return updated
  }


  override fun deleteInTransaction(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {

    val db = (mOpenHelper ?: return 0).writableDatabase ?: return 0

    // Same URI handling as updateInTransaction; on a collection URI a null selection removes every
    // row of that table, and the count of removed rows is returned.
    val removed: Int = when (URI_MATCHER.match(uri)) {
      HISTORY_KEYWORD -> db.delete(TABLE_KEYWORD, selection, selectionArgs)
      HISTORY_KEYWORD_ID -> {
        db.delete(TABLE_KEYWORD, DatabaseUtils.concatenateWhere(selection, "$TABLE_KEYWORD._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_MUSIC -> db.delete(TABLE_MUSIC, selection, selectionArgs)
      HISTORY_MUSIC_ID -> {
        db.delete(TABLE_MUSIC, DatabaseUtils.concatenateWhere(selection, "$TABLE_MUSIC._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_CODE -> db.delete(TABLE_CODE, selection, selectionArgs)
      HISTORY_CODE_ID -> {
        db.delete(TABLE_CODE, DatabaseUtils.concatenateWhere(selection, "$TABLE_CODE._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_IMAGE -> db.delete(TABLE_IMAGE, selection, selectionArgs)
      HISTORY_IMAGE_ID -> {
        db.delete(TABLE_IMAGE, DatabaseUtils.concatenateWhere(selection, "$TABLE_IMAGE._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      HISTORY_FLOWER -> db.delete(TABLE_FLOWER, selection, selectionArgs)
      HISTORY_FLOWER_ID -> {
        db.delete(TABLE_FLOWER, DatabaseUtils.concatenateWhere(selection, "$TABLE_FLOWER._id=?"),
            DatabaseUtils.appendSelectionArgs(selectionArgs, arrayOf(ContentUris.parseId(uri).toString())))
      }
      else -> throw UnsupportedOperationException("Unknown delete URI " + uri)
    }

    if (removed > 0) postNotifyUri(uri)
    return removed
  }


  override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {

    val db = (mOpenHelper ?: return null).readableDatabase ?: return null

    val qb = SQLiteQueryBuilder()
    var notifyingUri: Uri? = null

    // Only collection URIs set a table, and the matched table alone decides the notification URI,
    // so the cursor watches the collection constant from SearchHistoryContract rather than the
    // request URI.
    when (URI_MATCHER.match(uri)) {

      HISTORY_KEYWORD -> {
        qb.tables = TABLE_KEYWORD
        notifyingUri = SearchHistoryContract.HistoryKeyword.CONTENT_URI
      }
      HISTORY_MUSIC -> {
        qb.tables = TABLE_MUSIC
        notifyingUri = SearchHistoryContract.HistoryMusic.CONTENT_URI
      }
      HISTORY_CODE -> {
        qb.tables = TABLE_CODE
        notifyingUri = SearchHistoryContract.HistoryCode.CONTENT_URI
      }
      HISTORY_IMAGE -> {
        qb.tables = TABLE_IMAGE
        notifyingUri = SearchHistoryContract.HistoryImage.CONTENT_URI
      }
      HISTORY_FLOWER -> {
        qb.tables = TABLE_FLOWER
        notifyingUri = SearchHistoryContract.HistoryFlower.CONTENT_URI
      }
    }
    // No grouping, having or limit; projection, selection and sort order pass straight from the
    // caller.
    val c = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder, null)
    c.setNotificationUri(context?.contentResolver, notifyingUri)
    return c
  }

  /**
   * Collection codes map to vnd.android.cursor.dir types and item codes to vnd.android.cursor.item
   * types; an unmatched URI gives null.
   */
  override fun getType(uri: Uri): String? {
    return when (URI_MATCHER.match(uri)) {
      HISTORY_KEYWORD -> "vnd.android.cursor.dir/vnd.daum.history.keyword"
      HISTORY_KEYWORD_ID -> "vnd.android.cursor.item/vnd.daum.history.keyword"
      HISTORY_MUSIC -> "vnd.android.cursor.dir/vnd.daum.history.music"
      HISTORY_MUSIC_ID -> "vnd.android.cursor.item/vnd.daum.history.music"
      HISTORY_CODE -> "vnd.android.cursor.dir/vnd.daum.history.code"
      HISTORY_CODE_ID -> "vnd.android.cursor.item/vnd.daum.history.code"
      HISTORY_IMAGE -> "vnd.android.cursor.dir/vnd.daum.history.image"
      HISTORY_IMAGE_ID -> "vnd.android.cursor.item/vnd.daum.history.image"
      HISTORY_FLOWER -> "vnd.android.cursor.dir/vnd.daum.history.flower"
      HISTORY_FLOWER_ID -> "vnd.android.cursor.item/vnd.daum.history.flower"
      else -> null
    }
  }


  companion object {

    /**
     * Table names double as URI path segments in URI_MATCHER.
     */
    private const val TABLE_KEYWORD = "historyKeyword"
    private const val TABLE_MUSIC = "historyMusic"
    private const val TABLE_CODE = "historyCode"
    private const val TABLE_IMAGE = "historyImage"
    private const val TABLE_FLOWER = "historyFlower"

    /**
     * Each collection code is a multiple of 1000 and its item code is one more, e.g. HISTORY_MUSIC
     * 6000 and HISTORY_MUSIC_ID 6001.
     */
    private const val HISTORY_KEYWORD = 5000
    private const val HISTORY_KEYWORD_ID = 5001
    private const val HISTORY_MUSIC = 6000
    private const val HISTORY_MUSIC_ID = 6001
    private const val HISTORY_CODE = 7000
    private const val HISTORY_CODE_ID = 7001
    private const val HISTORY_IMAGE = 8000
    private const val HISTORY_IMAGE_ID = 8001
    private const val HISTORY_FLOWER = 9000
    private const val HISTORY_FLOWER_ID = 9001

    /**
     * Registers, under the provider's authority, each table name as a collection path and table/#
     * as an item path, where # matches one numeric segment; the literal codes equal the constants
     * above and must stay in step with them. Any other URI yields NO_MATCH.
     */
    private val URI_MATCHER = UriMatcher(UriMatcher.NO_MATCH).apply {
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", TABLE_KEYWORD, 5000)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", "$TABLE_KEYWORD/#", 5001)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", TABLE_MUSIC, 6000)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", "$TABLE_MUSIC/#", 6001)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", TABLE_CODE, 7000)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", "$TABLE_CODE/#", 7001)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", TABLE_IMAGE, 8000)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", "$TABLE_IMAGE/#", 8001)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", TABLE_FLOWER, 9000)
      addURI("net.daum.android.daum.provider.SearchHistoryProvider", "$TABLE_FLOWER/#", 9001)
    }

    const val MAX_COUNT_HISTORY = 2000

  }

}
