/*
 * Deletes the history entry with the item's id in the view model scope. A failure is only logged,
 * and nothing here touches regionItems.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionHistoryItem

internal fun RegionSettingViewModel.onDeleteButtonClicked(item: RegionHistoryItem) =
    viewModelScope.launch {
        deleteRegionHistoryUseCase(item.id)
            .onFailure { e ->
                LogUtils.logDebug(null, e)
            }
    }
