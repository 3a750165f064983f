/*
 * Contract for turning free text into a normalized URL string, or null.
 */
package net.daum.android.daum.features.bookmark.edit

internal interface BookmarkUrlAdjustor {
    fun adjust(text: String?): String?
}
