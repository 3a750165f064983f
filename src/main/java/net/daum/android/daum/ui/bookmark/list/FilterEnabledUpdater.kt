/*
 * Sets the header filter button's enabled flag directly from the given Boolean.
 */
package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.databinding.ViewBookmarkListHeaderFilterBinding

class FilterEnabledUpdater(private val binding: ViewBookmarkListHeaderFilterBinding) {

    suspend operator fun invoke(pValue: Boolean) {
        binding.filterButton.isEnabled = pValue
    }
}
