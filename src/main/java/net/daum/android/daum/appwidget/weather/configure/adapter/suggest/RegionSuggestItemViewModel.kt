/*
 * View model for one suggested region row that exposes the region's full name for display. A click
 * stores the region in history through AddRegionHistoryUseCase on the model's own coroutine scope.
 * Success sends a one-shot finish event to any observer, while an error is only logged. Instances
 * are built through the Factory interface, which takes only the region.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.suggest

import kotlinx.coroutines.launch
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase
import net.daum.android.daum.presentation.base.BaseViewModel
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.LogUtils
import net.daum.android.daum.util.MutableLiveEvent

class RegionSuggestItemViewModel constructor(
    private val region: RegionCodeEntity,
    private val addRegionHistoryUseCase: AddRegionHistoryUseCase
): BaseViewModel() {

    val fullName = this.region.fullName

    private val _finishEvent = MutableLiveEvent<Unit>()
    val finishEvent: LiveEvent<Unit> get() = _finishEvent

    fun onItemClicked() {
        viewModelScope.launch {
            // Passes the id and the three name parts; fullName is not part of what gets stored.
            val result = addRegionHistoryUseCase(
                this@RegionSuggestItemViewModel.region.regionId,
                this@RegionSuggestItemViewModel.region.name1,
                this@RegionSuggestItemViewModel.region.name2,
                this@RegionSuggestItemViewModel.region.name3
            )

            if (result is Result.Success) {
                _finishEvent.send(Unit)
            } else if (result is Result.Error) {
                // On error no finish event is sent, so whatever observes finishEvent is not told
                // to close.
                LogUtils.e(null, result.exception)
            }
        }
    }

    interface Factory {
        fun create(region: RegionCodeEntity): RegionSuggestItemViewModel
    }

}
