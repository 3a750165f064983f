package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionHeaderItem
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionHistoryItem
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionItem
import net.daum.android.daum.util.getViewModelString

internal fun RegionSettingViewModel.observeRegionHistory() = viewModelScope.launch {
    // Collects until viewModelScope is cancelled. Each emission replaces the whole item list.
    observeRegionHistoryUseCase.regionLocalDataSource.observeRegionHistory().collect { history ->
        val items: List<RegionItem> = if (history.isEmpty()) {
            // With no history, the list holds a single header that is not marked as current.
            listOf(
                RegionHeaderItem(
                    headTitle = getViewModelString(R.string.region_header_no_history),
                    isNowHeader = false
                )
            )
        } else {
            // The most recent entry is shown as the header, the rest as history items
            history.mapIndexed { index, regionHistoryEntity ->
                if (index == 0) {
                    RegionHeaderItem(
                        headTitle = with(regionHistoryEntity) {
                            // All three names joined by single spaces, e.g. "P", "S", "T" give "P
                            // S T".
                            StringBuilder().append(primaryName)
                                .append(" ")
                                .append(secondaryName)
                                .append(" ")
                                .append(tertiaryName)
                                .toString()
                        },
                        isNowHeader = true
                    )
                } else {
                    // Only the first space-separated word of secondaryName is used in the title.
                    // For example, secondary "A B" and tertiary "C" give "A C". split always
                    // yields at least one element.
                    val stringSplit = regionHistoryEntity.secondaryName.split(" ")
                    RegionHistoryItem(
                        id = regionHistoryEntity.id,
                        title = StringBuilder().append(stringSplit[0])
                            .append(" ")
                            .append(regionHistoryEntity.tertiaryName)
                            .toString(),
                        primary = regionHistoryEntity.primaryName,
                        secondary = regionHistoryEntity.secondaryName,
                        tertiary = regionHistoryEntity.tertiaryName
                    )
                }
            }
        }

        regionItems.value = items
    }
}
