/*
 * Defines the content provider contract for search history: one authority and, per history table,
 * a content URI, MIME types and column names. Each nested object builds its CONTENT_URI by
 * appending its own path segment to AUTHORITY_URI. Callers pass these constants to a
 * ContentResolver, so the provider has to use the same authority, path segments and column names
 * for queries to resolve.
 */
package net.daum.android.daum.provider

import android.content.ContentResolver
import android.net.Uri
import android.provider.BaseColumns

object SearchHistoryContract {
    /**
     * This must match the authority the provider declares in the manifest. Otherwise resolver
     * calls on these URIs find no provider.
     */
    const val AUTHORITY = "net.daum.android.daum.provider.SearchHistoryProvider"

    /**
     * Joins the content scheme, "://" and AUTHORITY. Every table URI below extends this base.
     */
    private val AUTHORITY_URI = Uri.parse(ContentResolver.SCHEME_CONTENT + "://" + AUTHORITY)

    object HistoryKeyword {
        // Resolves to the authority URI followed by /historyKeyword.
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "historyKeyword")

        // @JvmField lets Java read these as static fields. CONTENT_URI has no @JvmField, so Java
        // reaches it through INSTANCE.getCONTENT_URI().
        @JvmField
        val CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.daum.history.keyword"

        @JvmField
        val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.daum.history.keyword"
        // Uses the standard _id column name that cursor-backed adapters look up.
        const val _ID = BaseColumns._ID
        const val KEYWORD = "keyword"
        const val TYPE = "type"
        const val TIMESTAMP = "timestamp"
    }

    object HistoryFlower {
        /**
         * Flower history gets its own table segment and its own vendor MIME suffix.
         */
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "historyFlower")

        @JvmField
        val CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.daum.history.flower"

        @JvmField
        val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.daum.history.flower"
        const val _ID = BaseColumns._ID
        const val NAME = "name"
        const val NAME_SCIENTIFIC = "name_sc"
        const val IMAGE = "image"
        const val URL = "url"
        const val CID = "cid"
        const val TIMESTAMP = "timestamp"
        const val FLOWER_LANG = "flower_lang"
    }

    object HistoryMusic {
        /**
         * Music rows keep both track and album fields, so one track can be shown in its album
         * context.
         */
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "historyMusic")

        @JvmField
        val CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.daum.history.music"

        @JvmField
        val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.daum.history.music"
        const val _ID = BaseColumns._ID
        const val TRACK_TITLE = "track_title"
        const val TRACK_NUMBER = "track_number"
        const val ARTIST = "artist"
        const val ALBUM_TITLE = "album_title"
        const val URL = "url"
        const val ALBUM_TRACK_COUNT = "album_track_count"
        const val TIMESTAMP = "timestamp"
    }

    object HistoryImage {
        /**
         * Image history is served under the historyImage segment.
         */
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "historyImage")

        @JvmField
        val CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.daum.history.image"

        @JvmField
        val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.daum.history.image"
        const val _ID = BaseColumns._ID
        const val PREFIX = "prefix"
        const val IMAGE = "image"
        const val TITLE = "title"
        const val URL = "url"
        const val TIMESTAMP = "timestamp"
    }

    object HistoryCode {
        /**
         * Code history rows store the raw data, its type and the decoded contents, each with a
         * timestamp.
         */
        val CONTENT_URI: Uri = Uri.withAppendedPath(AUTHORITY_URI, "historyCode")

        @JvmField
        val CONTENT_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE + "/vnd.daum.history.code"

        @JvmField
        val CONTENT_ITEM_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE + "/vnd.daum.history.code"
        const val _ID = BaseColumns._ID
        const val DATA = "data"
        const val TYPE = "type"
        const val CONTENTS = "contents"
        const val TIMESTAMP = "timestamp"
    }
}
