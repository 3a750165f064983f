/*
 * Resolves a device location, by longitude then latitude, into regions, puts them into the region
 * list and copies the first region's name3 into the query, then marks the state IDLE.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import android.location.Location
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils

internal fun RegionSettingViewModel.loadCurrentRegion(location: Location) = viewModelScope.launch {
    getRegionsUseCase(location.longitude, location.latitude)
        .onSuccess { regions ->
            updateRegionList(regions)

            mutableQuery.value = regions[0].name3
        }.onFailure { e ->
            LogUtils.logDebug(null, e)
        }

    // This runs after the success path and after the failure path alike, because onSuccess and
    // onFailure return the result rather than stopping the coroutine.
    state.value = RegionSettingViewModel.State.IDLE
}
