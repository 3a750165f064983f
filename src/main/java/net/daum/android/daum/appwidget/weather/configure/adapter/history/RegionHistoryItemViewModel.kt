/*
 * Row model for one saved region history entry. It derives a display name and deletes the entry on
 * request. On click it saves the region again through the add use case and sends the finish event
 * only if that succeeds. Failures of either call are only logged.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import kotlinx.coroutines.launch
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionHistoryEntity
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.AddRegionHistoryUseCase
import net.daum.android.daum.domain.usecase.appwidget.weather.configure.DeleteRegionHistoryUseCase
import net.daum.android.daum.util.LogUtils

class RegionHistoryItemViewModel(
    private val history: RegionHistoryEntity,
    private val addRegionHistoryUseCase: AddRegionHistoryUseCase,
    private val deleteRegionHistoryUseCase: DeleteRegionHistoryUseCase
) : RegionItemViewModel("history&${history.id}", "history&${history.timestamp}") {

    /**
     * Keeps only the first space-separated word of name2, so name2 "A B" with name3 "C" gives "A
     * C".
     */
    val name = history.name2.split(" ")[0]+" "+history.name3

    fun onDeleteButtonClicked() {
        viewModelScope.launch {
            when (val result = deleteRegionHistoryUseCase.invoke(history.id)) {
                is Result.Error -> LogUtils.e(null, result.exception)
            }
        }
    }

    override fun onItemClicked() {
        viewModelScope.launch {
            when(val result = addRegionHistoryUseCase.invoke(history.id, history.name1, history.name2, history.name3)) {
                is Result.Success -> {
                    _finishEvent.send(Unit)
                }
                is Result.Error -> LogUtils.e(null, result.exception)
            }
        }
    }

    interface Factory {
        fun create(history: RegionHistoryEntity): RegionHistoryItemViewModel
    }
}
