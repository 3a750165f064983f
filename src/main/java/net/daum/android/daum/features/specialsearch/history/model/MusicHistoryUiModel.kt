/*
 * Holds one music history entry, with artist and album, for display.
 */
package net.daum.android.daum.features.specialsearch.history.model

import net.daum.android.daum.core.ui.utils.DateUtils

data class MusicHistoryUiModel(
    override val historyId: SpecialSearchHistoryId = SpecialSearchHistoryId(0),
    override val title: String,
    override val timestamp: String,
    val artist: String,
    val albumTitle: String,
    val url: String = "",
) : SpecialSearchHistoryUiModel() {
    /**
     * Computed once from timestamp when built; body properties take no part in equals, hashCode or
     * copy.
     */
    val date = DateUtils.formatDate(timestamp)
}
