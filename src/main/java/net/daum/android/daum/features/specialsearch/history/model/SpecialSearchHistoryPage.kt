/*
 * Declares the history tabs in display order with their title resources, and builds module-wide
 * lists of tabs and titles from that order.
 */
package net.daum.android.daum.features.specialsearch.history.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.features.specialsearch.R

@Immutable
enum class SpecialSearchHistoryPage(@StringRes val title: Int) {
    Music(title = R.string.music),
    Flower(title = R.string.flower),
    Code(title = R.string.barcode);

    companion object {
        val Default = Music
    }
}

internal val entries = SpecialSearchHistoryPage.entries

/**
 * Titles line up with entries by index; for example, index 2 is Code with the barcode title.
 */
internal val titles: ImmutableList<DaumString> = entries.map { DaumString.Resource(it.title) }.toImmutableList()
