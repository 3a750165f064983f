/*
 * Wraps the app's browser content provider so callers can read, insert, update and delete history
 * and bookmark rows without building queries themselves. The projection arrays pair with the index
 * constants, so a caller reads a cursor column by passing the constant for the array that was
 * queried. Most helpers use the application context from AppContextHolder, catch every Throwable,
 * log it and return a neutral value such as null, 0, -1 or false. Bookmark queries are described
 * with a BookmarkQueryBuilder, which getBookmarksCursor and getBookmarksCursorLoader turn into the
 * same selection, arguments, URI and sort order. History inserts go through updateVisitedHistory,
 * which trims the oldest rows once the table is full.
 */
package net.daum.android.daum.util

import android.content.ContentProviderOperation
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.webkit.WebIconDatabase
import androidx.loader.content.CursorLoader
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.bookmark.data.BookmarkItem
import net.daum.android.daum.provider.BrowserContract

object BrowserProviderUtils {

    /**
     * Column order here is what the HISTORY_PROJECTION_*_INDEX constants point at, so reordering
     * or inserting a column means renumbering those constants too.
     */
    val HISTORY_PROJECTION = arrayOf("_id", "url", "visits", "title", "user_entered", "created", "date")
    /**
     * Read with the BOOKMARK_PROJECTION_*_INDEX constants below; for example index 4 is the folder
     * flag, 1 for a folder and 0 for a bookmark, as written by addBookmark.
     */
    val BOOKMARK_PROJECTION = arrayOf("_id", "url", "title", "created", "folder", "parent", "position", "modified")
    /**
     * Used by getBookmarkCursorLoader; the BOOKMARK_EDIT_PROJECTION_*_INDEX constants give
     * positions 0 to 4 in this array.
     */
    val BOOKMARK_EDIT_PROJECTION = arrayOf("_id", "url", "title", "parent", "folder_title")
    /**
     * Private, yet its index constants are public, so callers of
     * getBookmarkFolderCursorLoader(context) read columns 0 to 3 through those constants.
     */
    private val BOOKMARK_FOLDER_PROJECTION = arrayOf("_id", "title", "position", "created")
    const val BOOKMARK_EDIT_PROJECTION_ID_INDEX = 0
    const val BOOKMARK_EDIT_PROJECTION_URL_INDEX = 1
    const val BOOKMARK_EDIT_PROJECTION_TITLE_INDEX = 2
    const val BOOKMARK_EDIT_PROJECTION_PARENT_INDEX = 3
    const val BOOKMARK_EDIT_PROJECTION_FOLDER_TITLE_INDEX = 4
    const val HISTORY_PROJECTION_ID_INDEX = 0
    const val HISTORY_PROJECTION_URL_INDEX = 1
    const val HISTORY_PROJECTION_VISITS_INDEX = 2
    const val HISTORY_PROJECTION_TITLE_INDEX = 3
    const val HISTORY_PROJECTION_USER_ENTERED = 4
    const val HISTORY_PROJECTION_DATE_CREATED_INDEX = 5
    const val HISTORY_PROJECTION_DATE_LAST_VISITED = 6

    const val BOOKMARK_PROJECTION_ID_INDEX = 0
    const val BOOKMARK_PROJECTION_URL_INDEX = 1
    const val BOOKMARK_PROJECTION_TITLE_INDEX = 2
    const val BOOKMARK_PROJECTION_DATE_CREATED_INDEX = 3
    const val BOOKMARK_PROJECTION_IS_FOLDER_INDEX = 4
    const val BOOKMARK_PROJECTION_PARENT_INDEX = 5
    const val BOOKMARK_PROJECTION_POSITION_INDEX = 6
    const val BOOKMARK_PROJECTION_DATE_MODIFIED_INDEX = 7
    const val BOOKMARK_FOLDER_PROJECTION_ID_INDEX = 0
    const val BOOKMARK_FOLDER_PROJECTION_TITLE_INDEX = 1
    const val BOOKMARK_FOLDER_PROJECTION_POSITION_INDEX = 2
    const val BOOKMARK_FOLDER_PROJECTION_DATE_CREATED_INDEX = 3

    /**
     * Each read of this property runs a fresh query, listing only rows with at least one visit,
     * newest date first; it yields null when the query throws, and the reader must close the
     * cursor.
     */
    private val historyDateSortedCursor: Cursor?
        get() = try {
            AppContextHolder.context.contentResolver.query(BrowserContract.History.CONTENT_URI, HISTORY_PROJECTION, "visits > 0", null, "date DESC")
        } catch (e: Throwable) {
            LogUtils.e(null, e)
            null
        }

    /**
     * Same URI, projection, selection and order as historyDateSortedCursor, but loaded
     * asynchronously; the !! makes a null context throw a NullPointerException here instead of
     * returning a loader.
     */
    fun getHistoryDateSortedCursorLoader(context: Context?): CursorLoader {
        return CursorLoader(context!!,
                BrowserContract.History.CONTENT_URI, HISTORY_PROJECTION, "visits > 0",
                null, "date DESC")
    }

    /**
     * Called only after a new history row is inserted. Rows are read oldest first and the id in
     * column 0 of each is deleted one at a time, so a table of 252 rows loses its 5 oldest and
     * keeps 247.
     */
    private fun truncateHistory(resolver: ContentResolver) {
        try {
            val MAX_HISTORY_COUNT = 250
            val MAX_DELETE_COUNT = 5
            val truncateCount = MAX_DELETE_COUNT

            // Once the history holds MAX_HISTORY_COUNT entries, delete the oldest ones
            resolver.query(BrowserContract.History.CONTENT_URI, arrayOf("_id", "url", "date"), null, null,
                    "date ASC")?.use { cursor ->
                if (cursor.moveToFirst() && cursor.count >= MAX_HISTORY_COUNT) {
                    // moveToFirst already points at the oldest row, so each pass deletes the
                    // current row before moving on; the break stops early if the cursor has fewer
                    // than five rows left.
                    for (i in 0 until truncateCount) {
                        resolver.delete(ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, cursor.getLong(0)), null, null)
                        if (!cursor.moveToNext()) {
                            break
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Returns visited URLs newest first, skipping null or blank ones; on any failure it returns
     * whatever was collected so far, which may be an empty list.
     */
    fun getVisitedHistory(): List<String> {
        val result: MutableList<String> = ArrayList()
        try {
            historyDateSortedCursor?.use { c ->
                while (c.moveToNext()) {
                    val url = c.getString(BrowserProviderUtils.HISTORY_PROJECTION_URL_INDEX)
                    if (url.isNullOrBlank())
                        continue
                    result.add(c.getString(BrowserProviderUtils.HISTORY_PROJECTION_URL_INDEX))
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return result
    }

    /**
     * Counts every history row, including those with zero visits, through a COUNT(*) projection
     * read from column 0; a null cursor, an empty cursor or a thrown error all give 0, and errors
     * here are not logged.
     */
    fun getVisitedHistoryCount(): Int {
        return try {
            AppContextHolder.context.contentResolver.query(BrowserContract.History.CONTENT_URI, arrayOf("COUNT(*) AS cnt"), null, null, null)?.use { c ->
                if (c.moveToFirst())
                    c.getInt(0)
                else
                    0
            } ?: 0
        } catch (e: Throwable) {
            0
        }
    }

    /**
     * The caller is responsible for closing the returned cursor.
     */
    fun getVisitedHistoryLike(cr: ContentResolver, url: String): Cursor? {
        // A blank URL skips the query entirely, so the caller must handle null both for this case
        // and for a failed query.
        if (url.isBlank()) {
            return null
        }
        var cursor: Cursor? = null
        try {
            var modifiedUrl = url
            // remove scheme, www. prefixes
            var isHttps = false
            // Only one scheme is stripped, and https is remembered so the query below keeps the
            // secure scheme; any other scheme or none falls to the plain branch.
            when {
                modifiedUrl.startsWith("http://") -> {
                    modifiedUrl = modifiedUrl.substring(7)
                }
                modifiedUrl.startsWith("https://") -> {
                    modifiedUrl = modifiedUrl.substring(8)
                    isHttps = true
                }
            }

            if (modifiedUrl.startsWith("www.")) {
                modifiedUrl = modifiedUrl.substring(4)
            }

            val queryBuilder = StringBuilder()
            val selectionArgs: MutableList<String> = ArrayList()
            if (isHttps) {
                queryBuilder.append("url =?")
                selectionArgs.add("https://${modifiedUrl}")
                queryBuilder.append(" OR url =?")
                selectionArgs.add("https://www.${modifiedUrl}")
            } else {
                queryBuilder.append("url =?")
                selectionArgs.add(modifiedUrl)
                queryBuilder.append(" OR url =?")
                selectionArgs.add("www.${modifiedUrl}")
                queryBuilder.append(" OR url =?")
                selectionArgs.add("http://${modifiedUrl}")
                queryBuilder.append(" OR url =?")
                selectionArgs.add("http://www.${modifiedUrl}")
            }
            cursor = cr.query(BrowserContract.History.CONTENT_URI, HISTORY_PROJECTION, queryBuilder.toString(), selectionArgs.toTypedArray(), null)
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return cursor
    }

    /**
     * Matches on the exact URL string. An existing row gets visits plus one and a new title and
     * date; a missing row is inserted with one visit, and only this insert path triggers
     * truncateHistory.
     */
    fun updateVisitedHistory(contentResolver: ContentResolver, url: String, title: String?) {
        try {
            contentResolver.query(BrowserContract.History.CONTENT_URI, arrayOf("_id", "visits"), "url=?", arrayOf(url), null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // Column 1 is visits in the two-column projection of the query above; column 0
                    // is _id, the same position as HISTORY_PROJECTION_ID_INDEX.
                    val visits = cursor.getInt(1)
                    val values = ContentValues()
                    values.put("visits", visits + 1)
                    values.put("title", title)
                    // Both the update and the insert stamp the current time in milliseconds as the
                    // last visit date that the date-sorted queries order by.
                    values.put("date", System.currentTimeMillis())
                    contentResolver.update(ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, cursor.getLong(HISTORY_PROJECTION_ID_INDEX)), values, null, null)
                } else {
                    val values = ContentValues()
                    values.put("url", url)
                    values.put("visits", 1)
                    values.put("date", System.currentTimeMillis())
                    values.put("title", title)
                    values.put("created", System.currentTimeMillis())
                    values.put("user_entered", 0)
                    values.put("user_entered", 0)
                    contentResolver.insert(BrowserContract.History.CONTENT_URI, values)
                    BrowserProviderUtils.truncateHistory(contentResolver)
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Returns the new row id parsed from the URI the provider gives back, or -1 when the insert
     * returns null or throws.
     */
    fun addBookmark(item: BookmarkItem): Long {
        val context = AppContextHolder.context
        try {
            val values = ContentValues()
            values.put("title", item.title)
            values.put("url", item.url)
            values.put("created", item.createTime)
            values.put("folder", if (item.isFolder) 1 else 0)
            values.put("parent", item.parentId)
            // A negative position leaves the column out of the values, so the provider chooses the
            // stored position.
            if (item.position >= 0) {
                values.put("position", item.position)
            }
            val uri = context.contentResolver.insert(BrowserContract.Bookmarks.CONTENT_URI, values) ?: return -1
            return ContentUris.parseId(uri)
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return -1
    }

    /**
     * Returns true only when at least one row with the item's id changed; a position of -1 keeps
     * the stored position, while modified is always set to now.
     */
    fun updateBookmark(item: BookmarkItem): Boolean {
        val context = AppContextHolder.context
        try {
            val values = ContentValues()
            values.put("title", item.title)
            values.put("url", item.url)
            values.put("parent", item.parentId)
            if (item.position != -1L) {
                values.put("position", item.position)
            }
            values.put("modified", System.currentTimeMillis())
            // The id is written straight into the selection text, so no selection arguments are
            // passed.
            val count = context.contentResolver.update(BrowserContract.Bookmarks.CONTENT_URI, values, "_id = " + item.id, null)
            return count > 0
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return false
    }

    /**
     * Sends the move as position_from, position_to and parent to the "position" path of the
     * bookmarks URI; how the rows are shifted is left to the provider handling that path, and a
     * count above zero is taken as success.
     */
    fun updateBookmarkPosition(from: Long, to: Long, parent: Long): Boolean {
        val context = AppContextHolder.context
        try {
            val values = ContentValues()
            values.put("position_from", from)
            values.put("position_to", to)
            values.put("parent", parent)
            values.put("modified", System.currentTimeMillis())
            val count = context.contentResolver.update(Uri.withAppendedPath(BrowserContract.Bookmarks.CONTENT_URI, "position"), values, null, null)
            return count > 0
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return false
    }

    fun getBookmarksCursor(context: Context, builder: BookmarkQueryBuilder): Cursor? {
        return getBookmarksCursor(context, BOOKMARK_PROJECTION, builder)
    }

    /**
     * Unlike most helpers here, this one does not catch exceptions, so query errors reach the
     * caller, who also owns closing the returned cursor.
     */
    fun getBookmarksCursor(context: Context, projection: Array<String>, builder: BookmarkQueryBuilder): Cursor? {
        var prjection = projection
        var uri = BrowserContract.Bookmarks.CONTENT_URI
        // LIMIT and OFFSET are added only when both values are positive; with the builder's
        // default limit of 2000 and offset 0, no LIMIT is sent.
        val limitStr = if (builder.limit > 0 && builder.offset > 0) " LIMIT ${builder.limit} OFFSET ${builder.offset}" else ""

        // Starting from "1=1" lets every optional filter below begin with " AND" whether or not an
        // earlier filter was added.
        val where = StringBuilder("1=1")
        var selectionArgs: Array<String>? = null
        val selectionArgList: MutableList<String> = ArrayList()
        builder.url?.let {
            where.append(" AND url=?")
            selectionArgList.add(it)
        }
        builder.title?.let {
            where.append(" AND title=?")
            selectionArgList.add(it)
        }
        if (builder.parentId != BookmarkQueryBuilder.NO_FILTER_PARENT) {
            where.append(" AND parent=").append(builder.parentId)
        }
        if (builder.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_ONLY) {
            where.append(" AND folder=1")
        } else if (builder.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_BOOKMARK_ONLY) {
            where.append(" AND folder=0")
        }
        // Some daum_id condition is always applied: a null or blank id limits results to rows
        // whose daum_id is NULL, and any other value must match exactly.
        val daumId = builder.daumId
        if (daumId.isNullOrBlank()) {
            where.append(" AND daum_id IS NULL")
        } else {
            where.append(" AND daum_id=?")
            selectionArgList.add(daumId)
        }
        // The range is inclusive and order-independent: from 5 and to 2 give position >= 2 AND
        // position <= 5; a negative bound on either side turns the filter off.
        if (builder.positionFrom >= 0 && builder.positionTo >= 0) {
            val minPosition = Math.min(builder.positionFrom, builder.positionTo)
            val maxPosition = Math.max(builder.positionFrom, builder.positionTo)
            where.append(" AND position >= ").append(minPosition)
            where.append(" AND position <= ").append(maxPosition)
        }
        val addedSelection = builder.addedSelection
        // The extra clause is appended as raw SQL after trimming, so it must be a complete
        // condition with no leading AND.
        if (!addedSelection.isNullOrBlank()) {
            where.append(" AND ").append(addedSelection.trim())
        }
        // Arguments follow the order their ? placeholders were added, url, title, then daum_id;
        // with no placeholders the provider receives null instead of an empty array.
        if (!selectionArgList.isEmpty()) {
            selectionArgs = selectionArgList.toTypedArray()
        }
        // The show_deleted=true query parameter is left for the provider to read; without it the
        // plain bookmarks URI is used.
        if (builder.withDeleted) {
            uri = uri.buildUpon().appendQueryParameter("show_deleted", "true").build()
        }
        return context.contentResolver.query(uri, prjection, where.toString(), selectionArgs, "position ASC" + limitStr)
    }

    fun getBookmarksCursorLoader(context: Context, builder: BookmarkQueryBuilder): CursorLoader {
        return getBookmarksCursorLoader(context, BOOKMARK_PROJECTION, builder)
    }

    /**
     * Builds the selection exactly as getBookmarksCursor does, so a change to the filters in one
     * must be repeated in the other to keep cursors and loaders returning the same rows.
     */
    private fun getBookmarksCursorLoader(context: Context, projection: Array<String>, builder: BookmarkQueryBuilder): CursorLoader {
        var prjection = projection
        var uri = BrowserContract.Bookmarks.CONTENT_URI
        val limitStr = if (builder.limit > 0 && builder.offset > 0) " LIMIT ${builder.limit} OFFSET ${builder.offset}" else ""

        val where = StringBuilder("1=1")
        var selectionArgs: Array<String>? = null
        val selectionArgList: MutableList<String> = ArrayList()
        builder.url?.let {
            where.append(" AND url=?")
            selectionArgList.add(it)
        }
        builder.title?.let {
            where.append(" AND title=?")
            selectionArgList.add(it)
        }
        if (builder.parentId != BookmarkQueryBuilder.NO_FILTER_PARENT) {
            where.append(" AND parent=").append(builder.parentId)
        }
        if (builder.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_ONLY) {
            where.append(" AND folder=1")
        } else if (builder.filterFolder == BookmarkQueryBuilder.FILTER_FOLDER_BOOKMARK_ONLY) {
            where.append(" AND folder=0")
        }
        val daumId = builder.daumId
        if (daumId.isNullOrBlank()) {
            where.append(" AND daum_id IS NULL")
        } else {
            where.append(" AND daum_id=?")
            selectionArgList.add(daumId)
        }
        if (builder.positionFrom >= 0 && builder.positionTo >= 0) {
            val minPosition = Math.min(builder.positionFrom, builder.positionTo)
            val maxPosition = Math.max(builder.positionFrom, builder.positionTo)
            where.append(" AND position >= ").append(minPosition)
            where.append(" AND position <= ").append(maxPosition)
        }
        val addedSelection = builder.addedSelection
        if (!addedSelection.isNullOrBlank()) {
            where.append(" AND ").append(addedSelection.trim())
        }
        if (!selectionArgList.isEmpty()) {
            selectionArgs = selectionArgList.toTypedArray()
        }
        if (builder.withDeleted) {
            uri = uri.buildUpon().appendQueryParameter("show_deleted", "true").build()
        }
        return CursorLoader(context, uri, prjection, where.toString(), selectionArgs, "position ASC" + limitStr)
    }

    /**
     * A null url leaves the url filter off, so the loader then matches every bookmark whose
     * daum_id is NULL rather than none.
     */
    fun getBookmarkCursorLoader(context: Context, url: String?): CursorLoader {
        return getBookmarksCursorLoader(context, BOOKMARK_EDIT_PROJECTION, BookmarkQueryBuilder().withUrl(url))
    }

    /**
     * Returns the _id of the first row with this exact title and a NULL daum_id, or -1 when none
     * matches or the query fails; the title is not limited to folder rows.
     */
    fun getFolderId(folderName: String): Long {
        val context = AppContextHolder.context
        return try {
            val cr = context.contentResolver
            cr.query(BrowserContract.Bookmarks.CONTENT_URI, null, "title=? AND daum_id IS NULL", arrayOf(folderName), null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    // The projection is null, so every column comes back and _id is found by name
                    // instead of by a fixed index.
                    cursor.getLong(cursor.getColumnIndex("_id"))
                } else null
            } ?: -1L
        } catch (e: Throwable) {
            LogUtils.e(null, e)
            -1L
        }
    }

    fun getBookmarkFolderCursorLoader(context: Context): CursorLoader {
        return getBookmarksCursorLoader(context, BOOKMARK_FOLDER_PROJECTION, BookmarkQueryBuilder()
                .withFilterFolder(BookmarkQueryBuilder.FILTER_FOLDER_ONLY))
    }

    /**
     * Unlike the overload above, this one reads with BOOKMARK_PROJECTION, so its cursor is indexed
     * with the BOOKMARK_PROJECTION_* constants.
     */
    fun getBookmarkFolderCursorLoader(context: Context, title: String?): CursorLoader {
        return getBookmarksCursorLoader(context, BookmarkQueryBuilder()
                .withFilterFolder(BookmarkQueryBuilder.FILTER_FOLDER_ONLY)
                .withTitle(title))
    }

    /**
     * Builds all delete operations first and sends them as one batch; a failure in the batch is
     * only logged.
     */
    fun deleteBookmarkItems(items: List<BookmarkItem>) {
        val context = AppContextHolder.context
        val ops = ArrayList<ContentProviderOperation>()
        for ((i, item) in items.withIndex()) {
            val isYieldAllowed = BrowserProviderUtils.isYieldAllowedPosition(i)
            // A folder's delete matches its own row and every row whose parent is its id, all in a
            // single operation.
            if (item.isFolder) {
                val selection = "_id=" + item.id + " or " +
                        "parent=" + item.id
                ops.add(ContentProviderOperation.newDelete(BrowserContract.Bookmarks.CONTENT_URI)
                        .withSelection(selection, null)
                        .withYieldAllowed(isYieldAllowed)
                        .build())
                // The stored last selected folder is cleared while the batch is still being built,
                // before the delete runs.
                BookmarkUtils.clearLastSelectedFolder(item.id)
            } else {
                ops.add(ContentProviderOperation.newDelete(ContentUris.withAppendedId(BrowserContract.Bookmarks.CONTENT_URI, item.id))
                        .withYieldAllowed(isYieldAllowed)
                        .build())
            }
        }
        try {
            // The authority string must name the provider behind BrowserContract, or applyBatch
            // fails and nothing is deleted.
            context.contentResolver.applyBatch("net.daum.android.daum.browser", ops)
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * When the row exists and has zero visits, the WebView icon kept for its URL is released
     * before the row is deleted; a missing id does nothing.
     */
    fun deleteHistoryById(historyId: Long) {
        val context = AppContextHolder.context
        try {
            val cr = context.contentResolver
            cr.query(BrowserContract.History.CONTENT_URI, HISTORY_PROJECTION, "_id = " + historyId, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val iconDb = WebIconDatabase.getInstance()
                    if (cursor.getInt(HISTORY_PROJECTION_VISITS_INDEX) == 0) {
                        iconDb.releaseIconForPageUrl(cursor.getString(HISTORY_PROJECTION_URL_INDEX))
                    }
                    val contentUri = ContentUris.withAppendedId(BrowserContract.History.CONTENT_URI, historyId)
                    cr.delete(contentUri, null, null)
                }
            }
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Icons are released only for rows with zero visits, then every history row is deleted; that
     * delete still runs when the cursor is null or empty.
     */
    fun clearHistory() {
        val context = AppContextHolder.context
        try {
            val cr = context.contentResolver
            cr.query(BrowserContract.History.CONTENT_URI, HISTORY_PROJECTION, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val iconDb = WebIconDatabase.getInstance()
                    do {
                        if (cursor.getInt(HISTORY_PROJECTION_VISITS_INDEX) == 0) {
                            iconDb.releaseIconForPageUrl(cursor.getString(HISTORY_PROJECTION_URL_INDEX))
                        }
                    } while (cursor.moveToNext())
                }
            }
            cr.delete(BrowserContract.History.CONTENT_URI, null, null)
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * Only rows whose daum_id is NULL are matched, and true means at least one row was removed.
     */
    fun deleteBookmarkByUrl(url: String): Boolean {
        val context = AppContextHolder.context
        try {
            val count = context.contentResolver.delete(BrowserContract.Bookmarks.CONTENT_URI, "url=? AND daum_id IS NULL", arrayOf(url))
            return count > 0
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
        return false
    }

    /**
     * Errors from the batch are logged and swallowed, so the caller cannot tell whether the
     * operations were applied.
     */
    fun applyContentProviderOperation(operations: ArrayList<ContentProviderOperation>) {
        val context = AppContextHolder.context
        try {
            context.contentResolver.applyBatch("net.daum.android.daum.browser", operations)
        } catch (e: Throwable) {
            LogUtils.e(null, e)
        }
    }

    /**
     * True for every 499th operation, at indices 498, 997, 1496 and so on, so a long batch allows
     * yielding once every 499 operations.
     */
    fun isYieldAllowedPosition(position: Int): Boolean {
        return (position + 1) % 499 == 0
    }

    /**
     * Holds paging values shared by query builders; zero means unset, and the setters ignore
     * values that are not positive.
     */
    open class QueryBuilder {
        var limit = 0
        var offset = 0
        open fun withLimit(limit: Int): QueryBuilder {
            if (limit > 0) {
                this.limit = limit
            }
            return this
        }

        /**
         * The first argument is the limit; the offset is stored only if positive and the limit
         * then goes through withLimit, so setOffset(0, 20) keeps the existing limit and sets
         * offset 20.
         */
        open fun setOffset(limit: Int, offset: Int): QueryBuilder {
            if (offset > 0) {
                this.offset = offset
            }
            withLimit(limit)
            return this
        }
    }

    /**
     * Each field is read by the bookmark cursor and loader helpers; the defaults, no parent
     * filter, all folders, no deleted rows, no position range, no daum id, give the widest query
     * those helpers build.
     */
    class BookmarkQueryBuilder : QueryBuilder() {
        var parentId: Long = NO_FILTER_PARENT
        var filterFolder = FILTER_FOLDER_ALL
        var withDeleted = false
        var positionFrom: Long = -1
        var positionTo: Long = -1
        var url: String? = null
        var title: String? = null
        var daumId: String? = null
        var addedSelection: String? = null
        fun withParentId(parentId: Long): BookmarkQueryBuilder {
            this.parentId = parentId
            return this
        }

        fun withUrl(url: String?): BookmarkQueryBuilder {
            this.url = url
            return this
        }

        fun withTitle(title: String?): BookmarkQueryBuilder {
            this.title = title
            return this
        }

        fun withDaumId(daumIdId: String?): BookmarkQueryBuilder {
            daumId = daumIdId
            return this
        }

        fun withFilterFolder(filterFolderId: Int): BookmarkQueryBuilder {
            filterFolder = filterFolderId
            return this
        }

        /**
         * Clauses are joined with no separator, so a second call must carry its own connector, as
         * in addSelection("a=1") followed by addSelection(" AND b=2").
         */
        fun addSelection(appendWhereClause: String?): BookmarkQueryBuilder {
            if (addedSelection == null) {
                addedSelection = ""
            }
            addedSelection = addedSelection + appendWhereClause
            return this
        }

        fun setPositionFromTo(from: Long, to: Long): BookmarkQueryBuilder {
            positionFrom = from
            positionTo = to
            return this
        }

        /**
         * Overridden only to narrow the return type, so chained calls stay on
         * BookmarkQueryBuilder.
         */
        override fun withLimit(limit: Int): BookmarkQueryBuilder {
            super.withLimit(limit)
            return this
        }

        override fun setOffset(limit: Int, offset: Int): BookmarkQueryBuilder {
            super.setOffset(limit, offset)
            return this
        }

        fun withDeleted(withDeleted: Boolean): BookmarkQueryBuilder {
            this.withDeleted = withDeleted
            return this
        }

        companion object {
            /**
             * Since -1 stands for no parent filter, a real parent id of -1 cannot be queried
             * through parentId.
             */
            const val NO_FILTER_PARENT = -1L
            const val FILTER_NEED_SYNC_NONE = -1
            const val FILTER_NEED_SYNC_FALSE = 0
            const val FILTER_NEED_SYNC_TRUE = 1
            /**
             * Only these two values add a folder condition; FILTER_FOLDER_ALL or any other number
             * leaves folder unfiltered.
             */
            const val FILTER_FOLDER_ONLY = 1
            const val FILTER_FOLDER_BOOKMARK_ONLY = 2
            const val FILTER_FOLDER_ALL = 3
        }

        /**
         * Every new builder starts with limit 2000, which reaches the query only once a positive
         * offset is also set.
         */
        init {
            withLimit(2000) // default limit
        }
    }
}
