package unnamed

import android.os.SystemClock
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.kakao.tiara.data.Usage
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

/**
 * Holds the sub tab state of a main tab and reports sub tab swipes and usage time.
 */
@HiltViewModel
class SubTabViewModel @Inject constructor(
	savedStateHandle: SavedStateHandle,
	feedRepository: FeedRepository,
	val dependencies: SubTabDependencies,
) : ViewModel() {

	/**
	 * UI state holding the selected sub tab and the page scroll state.
	 */
	val uiState = MutableStateFlow(
		Request(
			selectedSubTab = null,
			pageScroll = PageScrollUiModel(),
			isExpandable = false
		)
	)

	/** Key of the main tab this view model belongs to. */
	val mainTabKey: MainTabKeyUiModel = savedStateHandle.get<MainTabKeyUiModel>(
		MainTabKeyUiModel::class.java.name,
	) ?: error("Required value was null.")

	/** State flows of the sub tabs, keyed by sub tab. */
	private val subTabFlows = mutableMapOf<SubTabKeyUiModel, MutableStateFlow<SubTabState>>()
	private val subTabJobs = mutableMapOf<SubTabKeyUiModel, ObservableValue>()

	/** Same flow as [uiState]. */
	val uiStatePublished = uiState

	/** Start time of the current usage measurement, 0 when none is running. */
	private var enterTime: Long = 0

	init {
		// Only selectedSubTab is replaced; the page scroll and isExpandable values are kept.
		// Collection stops when viewModelScope is cancelled.
		feedRepository.tabFlow(mainTabKey.toTabKey())
			.onEach { selectedSubTab ->
				uiState.update { state -> state.copy(selectedSubTab = selectedSubTab) }
			}
			.launchIn(viewModelScope)
	}

	/**
	 * Sends a value event to every registered sub tab.
	 */
	fun notifyAllSubTabs(value: Int) {
		for (model in subTabFlows.keys) {
			dispatchEvent(model, SubTabValueEvent(value))
		}
	}

	/**
	 * Sets the tab offsets of the page scroll state.
	 */
	fun setPageScroll(tabOffsets: TabOffsets) {
		uiState.update { state ->
			state.copy(
				pageScroll = state.pageScroll.copy(
					tabOffsets = tabOffsets,
				),
			)
		}
	}

	/**
	 * Sets the selected page index and scroll position of the page scroll state.
	 */
	fun setScrollPages(scrollY: Float, index: Int) {
		uiState.update { state ->
			state.copy(
				pageScroll = state.pageScroll.copy(
					selectedPageIndex = index,
					scrollY = scrollY,
				),
			)
		}
	}

	/**
	 * Tracks a sub tab selection made by swiping, with the side the swipe came from.
	 */
	fun trackSwipeSelect(key: SubTabKeyUiModel, position: Int, previousPosition: Int) {
		val stateVal = uiStatePublished.value
		// Swipes are not tracked while the offsets are SpecialTabOffsets, or for a position
		// outside the offset range.
		if (stateVal.pageScroll.tabOffsets is SpecialTabOffsets) return
		if (!stateVal.pageScroll.offsetRange.contains(position)) return
		val tracker = mainTabKey.tabType.tiaraTracker()
		// Equal positions send nothing. Moving from position 1 to 2 is reported as a swipe from
		// the left.
		when {
			previousPosition < position -> tracker.clickTracker.click("subtab_select", key.subTabId, "swipe_from_left").send()
			previousPosition > position -> tracker.clickTracker.click("subtab_select", key.subTabId, "swipe_from_right").send()
		}
	}

	/**
	 * Sends the clear selection event to the selected sub tab.
	 */
	fun clearSelection() {
		val activeTabKey = uiState.value.selectedSubTab ?: return
		dispatchEvent(activeTabKey, ClearSelectionEvent)
	}

	/**
	 * Applies an event to the state of the given sub tab, if it is registered.
	 */
	fun dispatchEvent(subtabKey: SubTabKeyUiModel, event: SubTabEvent) {
		// Events for a key without a registered flow are dropped.
		val flow = subTabFlows[subtabKey] ?: return
		flow.update { state -> state.reduce(event) }
	}

	/**
	 * Starts the usage measurement if none is running.
	 */
	fun startUsageTracking() {
		// A running measurement is kept, so a repeated call does not move the start time.
		if (enterTime > 0) return
		viewModelScope.launch {
			enterTime = SystemClock.elapsedRealtime()
		}
	}

	/**
	 * Ends the running usage measurement and sends its duration.
	 */
	fun endUsageTracking() {
		if (enterTime == 0L) return
		// elapsedRealtime is unaffected by wall clock changes. A start at 10000 and an end at
		// 12500 send the duration "2500" in milliseconds.
		val diff = SystemClock.elapsedRealtime() - enterTime
		// Resetting to 0 makes a repeated end call return early and lets a new measurement start.
		enterTime = 0
		val log = mainTabKey.tabType.tiaraTracker().usageTracker.createLog()
		val builder = Usage.Builder()
		builder.duration(diff.toString())
		log.usage = builder.build()
		sendTiaraLog(log)
	}

	/**
	 * Sends a click event to the selected sub tab.
	 */
	fun sendClickEvent() {
		val activeTabKey = uiState.value.selectedSubTab ?: return
		dispatchEvent(activeTabKey, ClickEvent())
	}

	/** Cancels the sub tab jobs and drops all sub tab state. */
	override fun onCleared() {
		// Jobs are cancelled before their keys are removed, so no job outlives the map.
		subTabJobs.values.forEach { it.cancel() }
		subTabJobs.clear()
		subTabFlows.clear()
	}
}
