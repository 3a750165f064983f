package net.daum.android.daum.provider

import android.net.Uri

/**
 * Each table below hangs its content URI under this authority, so every path in this contract
 * changes together with it.
 */
object BrowserContract {
    /**
     * Content URIs built from this resolve only if a content provider is registered under this
     * exact authority string.
     */
    const val AUTHORITY = "net.daum.android.daum.browser"
    val AUTHORITY_URI: Uri = Uri.parse("content://$AUTHORITY")

    /**
     * Query parameter for not posting change notifications.
     */
    const val QUERY_PARAMETER_NOT_NOTIFY_CHANGES = "not_notify_changes"

    /**
     * Marks the change as coming from the sync library.
     */
    const val QUERY_PARAMETER_CALLER_IS_SYNC_LIB = "caller_is_sync_lib"

    /**
     * Query parameter marking an update that goes together with a delete.
     */
    const val QUERY_PARAMETER_UPDATE_WITH_DELETE = "update_with_delete"

    /**
     * Query parameter limiting the number of items updated or queried.
     */
    const val PARAM_LIMIT = "limit"

    object Bookmarks {
        /**
         * The content:// style URL for this table
         */
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "bookmarks")

        /**
         * The MIME type of [CONTENT_URI] providing a directory of
         * bookmarks.
         */
        const val CONTENT_TYPE = "vnd.android.cursor.dir/vnd.daum.bookmark"

        /**
         * The MIME type of a single bookmark.
         */
        const val CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.daum.bookmark"

        /**
         * The title of the bookmark
         */
        const val TITLE = "title"

        /**
         * The url of the bookmark
         */
        const val URL = "url"

        /**
         * Is the bookmark a folder
         */
        const val IS_FOLDER = "folder"

        /**
         * The source record ID of the bookmark.
         */
        const val SOURCE_ID = "source_id"

        /**
         * The ID of the parent bookmark in the hierarchy
         */
        const val PARENT = "parent"

        /**
         * The SOURCE_ID of the parent bookmark in the hierarchy.
         */
        const val PARENT_SOURCE_ID = "parent_source_id"

        /**
         * The position of the bookmark amongst its siblings.
         */
        const val POSITION = "position"

        /**
         * Service-side ID of the bookmark.
         */
        const val DAUM_ID = "daum_id"

        /**
         * Flag for a bookmark that has been deleted.
         */
        const val IS_DELETED = "deleted"

        /**
         * Flag for a record with changes not yet saved to the server.
         */
        const val DIRTY = "dirty"

        /**
         * The title of a folder.
         */
        const val FOLDER_TITLE = "folder_title"

        /**
         * The date of creation.
         */
        const val DATE_CREATED = "created"

        /**
         * The date of modification.
         */
        const val DATE_MODIFIED = "modified"

        /**
         * The row ID.
         */
        const val _ID = "_id"

        /**
         * Query parameter to show deleted bookmarks.
         */
        const val QUERY_PARAMETER_SHOW_DELETED = "show_deleted"

        /**
         * Query/update parameter to include the applied change count in the returned
         * Cursor.
         */
        const val QUERY_PARAMETER_SYNC_CHANGES_APPLIED_COUNT = "sync_changes_applied_count"

        /**
         * Query parameter to indicate a from position in the wanted move
         * operation
         */
        const val POSITION_FROM = "position_from"

        /**
         * Query parameter to indicate a to position in the wanted move operation
         */
        const val POSITION_TO = "position_to"
    }

    object History {
        /**
         * The content:// style URL for this table
         */
        val CONTENT_URI: Uri =
            Uri.withAppendedPath(AUTHORITY_URI, "history")

        /**
         * The MIME type of [CONTENT_URI] providing a directory of
         * history items.
         */
        const val CONTENT_TYPE = "vnd.android.cursor.dir/vnd.daum.browser-history"

        /**
         * The MIME type of a single history item.
         */
        const val CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.daum.browser-history"

        /**
         * The title of the history item
         */
        const val TITLE = "title"

        /**
         * The url of the history item
         */
        const val URL = "url"

        /**
         * The number of times the item has been visited
         */
        const val VISITS = "visits"

        /**
         * The date of the last visit to this history item
         */
        const val DATE_LAST_VISITED = "date"

        /**
         * When the item was first visited.
         */
        const val DATE_CREATED = "created"

        /**
         * Was this entered by the user?
         */
        const val USER_ENTERED = "user_entered"

        /**
         * The row ID.
         */
        const val _ID = "_id"
    }

    object Searches {
        /**
         * The content:// style URL for this table
         */
        val CONTENT_URI: Uri =
            Uri.withAppendedPath(AUTHORITY_URI, "searches")

        /**
         * The MIME type of [CONTENT_URI] providing a directory of
         * search items.
         */
        const val CONTENT_TYPE = "vnd.android.cursor.dir/vnd.daum.searches"

        /**
         * The MIME type of a single search item.
         */
        const val CONTENT_ITEM_TYPE = "vnd.android.cursor.item/vnd.daum.searches"

        /**
         * The search term
         */
        const val SEARCH = "search"

        /**
         * The time of the search.
         */
        const val DATE = "date"

        /**
         * The row ID.
         */
        const val _ID = "_id"
    }

    /**
     * Unlike the other tables, this object defines no content URI or MIME type, only column names.
     * Its URL constant is "url_key", not "url", so a lookup keyed by a bookmark or history URL has
     * to use this column name.
     */
    object Images {
        /**
         * The url to be used as the key to the images table.
         */
        const val URL = "url_key"

        /**
         * The favicon of the site
         */
        const val FAVICON = "favicon"

        /**
         * The thumbnail of the site
         */
        const val THUMBNAIL = "thumbnail"


        /**
         * The touch icon of the site
         */
        const val TOUCH_ICON = "touch_icon"

        /**
         * The data for the Image
         */
        const val DATA = "data"
    }
}
