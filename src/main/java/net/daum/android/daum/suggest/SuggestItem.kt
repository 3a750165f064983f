package net.daum.android.daum.suggest

import android.graphics.drawable.Drawable

/**
 * One row of the keyword suggestions: a bookmark (type 0), a visited page (type 1), a web
 * suggestion (type 2) or a visual suggestion (type 4), or a recent keyword read from the search
 * history. [name] is the text shown, [query] the keyword searched on tap.
 */
class SuggestItem() {
    var type: Int = 0
    var name: String? = null
    var query: String? = null
    var summary: String? = null
    var title: String? = null
    var url: String? = null
    var tag: String? = null
    var icon: Drawable? = null
    var index: Int = 0
    var highlightList: List<List<Int?>?>? = null
    var collectionCode: String? = null
    var contentId: String? = null
    var thumbnail: String? = null
    var metaInfo: String? = null
    var d: String? = null

    /** The sub-suggestions that a grouped visual suggestion holds, in the order added. */
    val metaSuggests = ArrayList<SuggestItem>()

    /** A page or keyword source row: the title is shown and searched, the url kept for matching. */
    constructor(type: Int, title: String?, url: String?) : this() {
        this.type = type
        this.title = title
        this.url = url
        name = title
        query = title
    }

    fun hasIcon(): Boolean = icon != null

    fun addMetaSuggest(item: SuggestItem) {
        metaSuggests.add(item)
    }
}
