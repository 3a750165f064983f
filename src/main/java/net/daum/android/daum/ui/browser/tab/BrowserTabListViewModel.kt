/*
 * Keeps the tab list screen's state in sync with the browser repository's tabs and sends tab
 * deletions back to that repository. A collector started in init rebuilds the tab list on each
 * repository emission. closedTabs holds tabs awaiting final removal, so that bulk deletions
 * include them too.
 */
package net.daum.android.daum.ui.browser.tab

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Stack
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.data.browser.BrowserRepository
import net.daum.android.daum.core.log.tiara.MultiTabTiara
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListState
import net.daum.android.daum.ui.browser.tab.model.BrowserTabListUiState
import net.daum.android.daum.ui.browser.tab.model.BrowserTabUiModel

@HiltViewModel
class BrowserTabListViewModel @Inject constructor(
    private val browserRepository: BrowserRepository,
) : ViewModel() {
  /**
   * Id of the repository's top tab, or null when there is none; set back to null when all tabs are
   * deleted.
   */
  private var selectedTabId: String? = null
  private val mutableState = MutableStateFlow(BrowserTabListState())
  /**
   * Each entry pairs a closed tab with an Int; entries come back last in, first out.
   */
  private val closedTabs = Stack<Pair<BrowserTabUiModel, Int>>()

  val state: StateFlow<BrowserTabListState> = mutableState.asStateFlow()

  /**
   * Collected in viewModelScope, so updates stop once the ViewModel is cleared; each emission
   * replaces only uiState and keeps the snackbar and dialog data.
   */
  init {
    browserRepository.browserState
        .onEach { browserTabListModel ->
          selectedTabId = browserTabListModel.topTab?.id
          // A null title or url becomes an empty string, so the UI model never carries null for
          // either.
          val uiModels = browserTabListModel.tabs.map { browserTabModel ->
            BrowserTabUiModel(
                id = browserTabModel.id,
                title = browserTabModel.title ?: "",
                url = browserTabModel.url ?: "",
                thumbnailPath = browserTabModel.thumbnailPath,
                lastModified = browserTabModel.lastModified,
                parentId = browserTabModel.parentId,
                showIndex = browserTabModel.showIndex
            )
          }
          mutableState.update {
            it.copy(uiState = BrowserTabListUiState(selectedTabId, uiModels.toImmutableList()))
          }
        }
        .launchIn(viewModelScope)
  }

  fun removeClosedTabs() {
    // The ids are read before clear(), which would otherwise leave nothing to remove.
    val tabIdList = closedTabs.map { it.first.id }
    closedTabs.clear()
    mutableState.update { it.copy(snackbarData = null) }
    // The ids are copied into an ArrayList for the repository call.
    browserRepository.removeBrowserTabList(ArrayList(tabIdList))
  }

  fun getUiState(): BrowserTabListUiState =
    state.value.uiState

  // Deletes both the open tabs and the tabs still pending removal, then clears the list.
  private fun removeAllBrowserTabs() {
    selectedTabId = null
    // Reads the list currently shown rather than querying the repository.
    val currentTabIdList = getUiState().tabList.value.map { it.id }
    val closedTabIdList = closedTabs.map { it.first.id }
    // Pending ids come first, then open ones: pending [a] and open [b, c] send [a, b, c].
    val deletedIdList = closedTabIdList + currentTabIdList
    browserRepository.removeBrowserTabList(ArrayList(deletedIdList))
    // Empties the screen right away instead of waiting for the repository flow to emit.
    val uiState = BrowserTabListUiState(null, ImmutableList(emptyList()))
    mutableState.update { it.copy(uiState = uiState, snackbarData = null, dialogData = null) }
    MultiTabTiara.deleteAllTabsAction.send()
  }

  private fun dismissAlertDialog() {
    // Leaves uiState and the snackbar untouched.
    mutableState.update { it.copy(dialogData = null) }
  }
}
