/*
 * Launches a coroutine in the view model's scope that saves the region to history through the use
 * case, then emits Finish(true) on success; a failure is only logged.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils

internal fun RegionSettingViewModel.addRegionHistory(
    regionId: String,
    primary: String,
    secondary: String,
    tertiary: String
) = viewModelScope.launch {
    addRegionHistoryUseCase(
        regionId,
        primary,
        secondary,
        tertiary
    ).onSuccess {
        // tryEmit does not suspend, so the coroutine ends right after this call.
        navigationEvent.tryEmit(RegionSettingViewModel.NavigationEvent.Finish(true))
    }.onFailure { e ->
        LogUtils.logDebug(null, e)
    }
}
