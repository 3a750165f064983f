/*
 * Describes one browser tab for the list UI as a plain class with hand-written value equality over
 * all seven constructor fields. By default the strings are empty, the timestamp is 0, there is no
 * parent and showIndex is -1.
 */
package net.daum.android.daum.ui.browser.tab.model

class BrowserTabUiModel(
    val id: String = "",
    val title: String = "",
    val url: String = "",
    val thumbnailPath: String = "",
    val lastModified: Long = 0,
    val parentId: String? = null,
    val showIndex: Int = -1,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserTabUiModel) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (url != other.url) return false
        if (thumbnailPath != other.thumbnailPath) return false
        if (lastModified != other.lastModified) return false
        if (parentId != other.parentId) return false
        if (showIndex != other.showIndex) return false

        return true
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, matching the fields that
     * equals compares. A null parentId adds 0, so a tab without a parent still gets a stable hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + thumbnailPath.hashCode()
        result = 31 * result + lastModified.hashCode()
        result = 31 * result + (parentId?.hashCode() ?: 0)
        result = 31 * result + showIndex.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrowserTabUiModel(id=$id, title=$title, url=$url, thumbnailPath=$thumbnailPath, lastModified=$lastModified, parentId=$parentId, showIndex=$showIndex)"
    }
}
