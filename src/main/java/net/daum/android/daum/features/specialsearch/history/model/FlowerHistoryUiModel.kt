/*
 * Holds one flower history entry for display.
 */
package net.daum.android.daum.features.specialsearch.history.model

import net.daum.android.daum.core.ui.utils.DateUtils

data class FlowerHistoryUiModel(
    override val historyId: SpecialSearchHistoryId = SpecialSearchHistoryId(0),
    override val title: String,
    override val timestamp: String,
    val flowerLanguage: String,
    val url: String = "",
) : SpecialSearchHistoryUiModel() {
    /**
     * Formatted once at construction; as a body property it is left out of equals, hashCode and
     * copy.
     */
    val date = DateUtils.formatDate(timestamp)
}
