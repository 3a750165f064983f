/*
 * Turns one stored flower history row into a list item with display text, date and visibility. Its
 * key separates identity from content: equality follows the history id alone, while the key id
 * also changes with every rebuild.
 */
package net.daum.android.daum.specialsearch.history.flower

import android.view.View
import net.daum.android.daum.data.dto.local.history.FlowerHistoryMinimal
import net.daum.android.daum.presentation.base.BaseItemViewModel
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryItemViewModel
import net.daum.android.daum.util.DateUtils

class FlowerHistoryItemViewModel(flowerHistory: FlowerHistoryMinimal, isChecked: Boolean, timeMillis: Long) :
    SpecialSearchHistoryItemViewModel(
        flowerHistory.id,
        flowerHistory.timestamp ?: "",
        isChecked,
        key = object : BaseItemViewModel.Key() {
            /**
             * Built only from the history id, e.g. id 7 gives "flower&7", and equals and hashCode
             * rely on this alone.
             */
            override val name: String = "flower&${flowerHistory.id}"
            /**
             * Includes the creation time, so rebuilding the same row gives a new id. A null
             * timestamp appears here as the text "null", not as an empty string.
             */
            override val id: String = "flower&${flowerHistory.timestamp}&${timeMillis}"
        }
    ) {

    // Always contains the separating space, so two null names still give " ".
    val title: String = "${flowerHistory.name ?: ""} ${flowerHistory.scientificName ?: ""}"
    val subtitle: String = flowerHistory.flowerLang ?: ""
    val subtitleVisibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE

    val url: String = flowerHistory.url ?: ""
    val dateText = if (timestamp.isNotBlank()) DateUtils.formatTimestamp(timestamp) else ""


    // Checked state, timestamp and url are ignored, so two items for the same history id compare
    // equal.
    override fun equals(other: Any?): Boolean {
        return if (other !is FlowerHistoryItemViewModel) false
        else key.name == other.key.name
    }

    override fun hashCode(): Int = key.name.hashCode()
}
