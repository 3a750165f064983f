/*
 * Looks up regions matching the typed query and, on success, hands them to updateRegionList; the
 * query and the state are left unchanged here.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.domain.entity.appwidget.weather.configure.CompositeException

internal fun RegionSettingViewModel.loadSuggestList(query: String) = viewModelScope.launch {
    getRegionsUseCase(query)
        .onSuccess { regions ->
            updateRegionList(regions)
        }.onFailure { e ->
            // A composite failure is logged cause by cause
            if (e is CompositeException) {
                e.exceptions.forEach { cause ->
                    LogUtils.logDebug(null, cause)
                }
            } else {
                // Any failure that is not a CompositeException is logged as one throwable.
                LogUtils.logDebug(null, e)
            }
        }
}
