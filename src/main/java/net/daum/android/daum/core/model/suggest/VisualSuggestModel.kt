/*
 * Visual suggestion carrying a keyword, highlight ranges, a position, a date and metadata entries.
 */
package net.daum.android.daum.core.model.suggest

import kotlin.ranges.IntRange

data class VisualSuggestModel(
    override val keyword: String,
    val highlighted: List<IntRange>,
    val index: Int,
    val date: String,
    val metaList: List<Meta>
) : SuggestModel() {
    /**
     * Metadata for one entry; the no-arg constructor gives empty strings and leaves the optional
     * fields null.
     */
    data class Meta(
        val thumbnail: String,
        val extraInfo: String,
        val contentId: String?,
        val collectionCode: String?,
        val mq: String?
    ) {
        constructor() : this("", "", null, null, null)
    }
}
