/*
 * Collects the region history flow for the life of the view model scope and rebuilds regionItems
 * on every emission. An empty history becomes a single non-clickable header with a fixed message.
 * A non-empty history puts its first entry in a clickable header with all three names. Every later
 * entry becomes a RegionHistoryItem that carries its regionId and a shortened title.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionHeaderItem
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionHistoryItem
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionItem
import net.daum.android.daum.util.getViewModelString

internal fun RegionSettingViewModel.observeRegionHistory() = viewModelScope.launch {
    observeRegionHistoryUseCase().collect { history ->
        val items: List<RegionItem> = if (history.isEmpty()) {
            // The one-element list keeps a header on screen when nothing is stored.
            listOf(
                RegionHeaderItem(
                    name = getViewModelString(R.string.region_header_no_history),
                    clickable = false
                )
            )
        } else {
            // The most recent entry is shown as the header, the rest as history items
            history.mapIndexed { index, regionHistoryEntity ->
                if (index == 0) {
                    RegionHeaderItem(
                        name = with(regionHistoryEntity) {
                            // For example, names "A", "B C" and "D" give "A B C D": unlike the
                            // history items, the header keeps name2 whole.
                            StringBuilder().append(name1)
                                .append(" ")
                                .append(name2)
                                .append(" ")
                                .append(name3)
                                .toString()
                        },
                        clickable = true
                    )
                } else {
                    // Only the first space-separated word of name2 is used in the title.
                    // For example, name2 "A B" and name3 "C" give "A C". split always
                    // yields at least one element.
                    val stringSplit = regionHistoryEntity.name2.split(" ")
                    RegionHistoryItem(
                        id = regionHistoryEntity.regionId,
                        name = StringBuilder().append(stringSplit[0])
                            .append(" ")
                            .append(regionHistoryEntity.name3)
                            .toString(),
                        name1 = regionHistoryEntity.name1,
                        name2 = regionHistoryEntity.name2,
                        name3 = regionHistoryEntity.name3
                    )
                }
            }
        }

        // Each emission replaces the whole list and is not merged with the previous one.
        regionItems.value = items
    }
}
