/*
 * Builds the browser-history screen state: it turns the repository's history flow into rows
 * grouped by day, with headers that expand and collapse and content rows that can be checked, and
 * it deletes the checked entries. Each emission rebuilds historyModel, keeping earlier selection
 * by entry id and earlier expansion by group boundary. A second collector derives uiState from
 * historyModel, showing only content rows whose group is expanded. Group toggling runs through the
 * onSelect lambda stored on each DateGroup, which writes back into historyModel. When the setting
 * read at init is off, only a restricted, loaded state is published.
 */
package net.daum.android.daum.history

import android.app.Application
import android.util.SparseBooleanArray
import android.webkit.DateSorter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.data.browser.BrowserHistoryRepository
import net.daum.android.daum.core.model.setting.values.UseBrowserSaveHistory
import net.daum.android.daum.util.SharedPreferenceUtils

@HiltViewModel
class HistoryListViewModel @Inject constructor(
    application: Application,
    val browserHistoryRepository: BrowserHistoryRepository,
) : AndroidViewModel(application) {

    /**
     * Written only inside this class; the screen observes it through uiState.
     */
    private val mutableUiState = MutableStateFlow(HistoryListUiState())
    val uiState: StateFlow<HistoryListUiState> = mutableUiState.asStateFlow()
    /**
     * Holds every row, including rows of collapsed groups, plus groupExpanded keyed by DateSorter
     * boundary; uiState is derived from this.
     */
    val historyModel = MutableStateFlow(HistoryListModel())

    init {
        val settingsNode = SharedPreferenceUtils
        // Read once at construction, so a later change to the setting has no effect on this
        // instance.
        if ((settingsNode.getSettings(UseBrowserSaveHistory::class)).value) {
            browserHistoryRepository.getHistoryListFlow().onEach { list ->
                val sorter = DateSorter(getApplication<Application>().applicationContext)
                // -1 means no header has been added yet for this emission, which is what marks the
                // first group.
                var lastGroupId = -1
                historyModel.update { prevModel ->
                    val currentGroupExpanded = mutableMapOf<Long, Boolean>()
                    // Selection survives a reload only for entries whose id is still present;
                    // entries that were removed simply drop out.
                    val selectedHistoryItems = prevModel.historyItems
                        .filterIsInstance<HistoryItemUiModel.Content>()
                        .filter { it.isSelected }
                    // Keyed by id.toInt(), so lookups below must use the same conversion.
                    val selectedId = SparseBooleanArray().apply {
                        selectedHistoryItems.forEach { put(it.id.toInt(), true) }
                    }
                    val newHistoryItems = buildList<HistoryItemUiModel> {
                        list.forEach { history ->
                            val groupId = sorter.getIndex(history.lastVisitedDate)
                            val boundary = sorter.getBoundary(groupId)
                            // Previously known state first, otherwise only the first group starts expanded
                            val groupSelected = prevModel.groupExpanded[boundary]
                                ?: currentGroupExpanded.getOrDefault(boundary, lastGroupId == -1)
                            // On a group change, the previous group's last content row loses its
                            // divider before the new header goes in.
                            if (groupId != lastGroupId) {
                                (removeLastOrNull() as? HistoryItemUiModel.Content)?.let {
                                    add(it.copy(showDivider = false))
                                }
                                val dateLabel = sorter.getLabel(groupId)
                                // Rebuilt on every emission, so boundaries that no longer appear
                                // are dropped when this map replaces groupExpanded.
                                currentGroupExpanded[boundary] = groupSelected
                                // A boundary of Long.MIN_VALUE gets no date line; any other
                                // boundary is formatted as a date.
                                val desc = if (boundary != Long.MIN_VALUE) {
                                    val c = Calendar.getInstance()
                                    c.timeInMillis = boundary
                                    val year = c.get(Calendar.YEAR)
                                    // Calendar.MONTH counts from 0, so January is 0 and the + 1 is
                                    // needed.
                                    val month = c.get(Calendar.MONTH) + 1
                                    val day = c.get(Calendar.DAY_OF_MONTH)
                                    // The weekday name is always Korean, whatever the device
                                    // locale.
                                    val dayOfWeek = c.getDisplayName(
                                        Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.KOREA
                                    )
                                    "${year}년 ${month}월 ${day}일 $dayOfWeek"
                                } else {
                                    null
                                }
                                add(
                                    HistoryItemUiModel.DateGroup(
                                        id = groupId.toLong(),
                                        label = dateLabel,
                                        time = desc,
                                        boundary = boundary,
                                        isExpanded = groupSelected,
                                        onSelect = { id, boundary ->
                                            historyModel.update { prev ->
                                                val groupExpanded = prev.groupExpanded.toMutableMap()
                                                // The new value is the negation of the stored state
                                                // for the boundary, with a missing entry read as
                                                // false, so the first tap on an unknown group
                                                // expands it.
                                                val newIsExpanded = !groupExpanded.getOrDefault(boundary, false)
                                                prev.copy(
                                                    historyItems = prev.historyItems.map {
                                                        when (it) {
                                                            is HistoryItemUiModel.DateGroup -> {
                                                                if (it.id == id) {
                                                                    // The map is updated while the rows are mapped, so
                                                                    // the new state is stored under the tapped header's
                                                                    // boundary.
                                                                    groupExpanded[it.boundary] = newIsExpanded
                                                                    it.copy(isExpanded = newIsExpanded)
                                                                } else {
                                                                    it
                                                                }
                                                            }
                                                            is HistoryItemUiModel.Content -> {
                                                                // Content rows are matched to their header by
                                                                // groupId, so the whole group flips along with its
                                                                // header.
                                                                if (it.groupId == id) {
                                                                    it.copy(isExpanded = newIsExpanded)
                                                                } else {
                                                                    it
                                                                }
                                                            }
                                                        }
                                                    },
                                                    groupExpanded = groupExpanded,
                                                )
                                            }
                                        },
                                    )
                                )
                                lastGroupId = groupId
                            }
                            // An id that was not selected before reads as false.
                            val isSelected = selectedId.get(history.id.toInt())
                            // A null or empty title falls back to the Unicode form of the URL.
                            val title = history.title.orEmpty().ifEmpty {
                                URLUtils.toUnicodeUrl(history.url)
                            }
                            val content = URLUtils.toUnicodeUrl(history.url)
                            add(
                                HistoryItemUiModel.Content(
                                    id = history.id,
                                    groupId = groupId.toLong(),
                                    title = title,
                                    urlForDisplay = content,
                                    url = history.url,
                                    createdDate = history.createdDate,
                                    lastVisitedDate = history.lastVisitedDate,
                                    visitCount = history.visitCount,
                                    isExpanded = groupSelected,
                                    isCheckMode = prevModel.isCheckMode,
                                    isSelected = isSelected,
                                    showDivider = true,
                                )
                            )
                        }
                    }
                    // isLoaded becomes true here, which opens the filter on the second collector.
                    prevModel.copy(
                        isLoaded = true,
                        historyItems = newHistoryItems,
                        groupExpanded = currentGroupExpanded,
                    )
                }
            }.launchIn(viewModelScope)
            // Skips the initial empty HistoryListModel so the screen does not show an empty list
            // before the first load.
            historyModel.filter {
                it.isLoaded
            }.onEach { state ->
                mutableUiState.update {
                    it.copy(
                        isLoaded = true,
                        isRestricted = false,
                        isSelectedAll = state.historyItems.filterIsInstance<HistoryItemUiModel.Content>().all { item -> item.isSelected },
                        isUnSelectedAll = state.historyItems.filterIsInstance<HistoryItemUiModel.Content>().none { item -> item.isSelected },
                        histories = state.historyItems.filter { item ->
                            when (item) {
                                is HistoryItemUiModel.DateGroup -> true
                                is HistoryItemUiModel.Content -> item.isExpanded
                            }
                        },
                    )
                }
            }.launchIn(viewModelScope)
        } else {
            // No collector is started in this branch, so historyModel stays empty and uiState only
            // shows the restricted flag.
            mutableUiState.update {
                it.copy(
                    isLoaded = true,
                    isRestricted = true
                )
            }
        }
    }

    /**
     * Deletes either everything or only the checked entries; selectAll lets the caller force a
     * full clear.
     */
    fun deleteHistory(onComplete: () -> Unit, selectAll: Boolean) {
        viewModelScope.launch {
            onComplete()
            // Uses clearHistory when every row is checked according to uiState or when the caller
            // asks for it, instead of sending each id.
            if (mutableUiState.value.isSelectedAll || selectAll) {
                browserHistoryRepository.clearHistory()
            } else {
                // Ids come from historyModel rather than uiState.histories, so checked rows inside
                // collapsed groups are deleted too.
                val selectedHistoryItemIds = historyModel.value.historyItems
                    .filterIsInstance<HistoryItemUiModel.Content>()
                    .filter { it.isSelected }
                    .map { it.id }
                browserHistoryRepository.deleteHistories(selectedHistoryItemIds)
            }
        }.invokeOnCompletion {
            onComplete()
        }
    }

}
