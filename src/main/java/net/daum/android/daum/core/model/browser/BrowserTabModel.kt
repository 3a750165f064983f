/*
 * Holds the saved state of one browser tab, including its parent, zoom and display order.
 */
package net.daum.android.daum.core.model.browser

data class BrowserTabModel(
    val id: String,
    val parentId: String?,
    val url: String?,
    val title: String?,
    val textZoom: Int,
    val showIndex: Int,
    val isHideHeader: Boolean,
    val thumbnailPath: String,
    val lastModified: Long
) {
    /**
     * Shorter constructor for tabs without a thumbnail: thumbnailPath becomes empty and
     * lastModified zero.
     */
    constructor(
        id: String,
        parentId: String?,
        url: String?,
        title: String?,
        textZoom: Int,
        showIndex: Int,
        isHideHeader: Boolean = false
    ) : this(id, parentId, url, title, textZoom, showIndex, isHideHeader, "", 0)
}
