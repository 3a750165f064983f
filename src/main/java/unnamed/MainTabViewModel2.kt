/*
 * Holds the state for one main tab: an edit-menu StateFlow seeded from the tab type's title, and a
 * list UI state updated by reducing changes. The tab key must be in the SavedStateHandle at
 * construction. Tab observation starts in viewModelScope on init.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

class MainTabViewModel2(
    handle: SavedStateHandle,
    private val savedStateHandle: EventChannel,
    private val tabRepository: TaggedHolder,
    private val tabPreferences: MainStateHolder,
    private val contentsRepository: ConfigFetcher,
    private val menuRepository: MenuRepository,
    private val analyticsTracker: SubTabSelector,
    private val invalidationHandler: BrowserRoleChecker,
) : ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the handle lacks main.tab.key, so
     * construction fails.
     */
    val mainTabKey: MainTabKeyUiModel = checkNotNull<MainTabKeyUiModel>(handle["main.tab.key"])

    private var subTabKey: SubTabKeyUiModel? = null

    private var isSubTabSelected: Boolean = false


    private val pendingTabs = mutableListOf<Any?>()

    /**
     * Starts unchecked, with EmptyMenuItems and no active icon. The title formats tab_menu_edit
     * with the tab type's title.
     */
    private val editMenuState = MutableStateFlow(
        EditMenuState(
            title = StringResource(R.string.tab_menu_edit, mainTabKey.tabType.title),
            isChecked = false,
            menuItems = EmptyMenuItems,
            lastActiveIconResId = null,
        ),
    )

    val editMenuFlow: StateFlow<EditMenuState> = editMenuState

    private val uiStateFlow = MutableStateFlow(ListState())

    val uiStateHolder = AccountFlowHolder(uiStateFlow)

    init {
        viewModelScope.launch {
            observeTabs()
        }
    }



    private suspend fun observeTabs() {
    }


    fun updateUiState(change: ListStateChange) {
        // update applies the reduction atomically and retries if another change lands
        // concurrently, so no change is lost.
        uiStateFlow.update { it.reduce(change) }
    }

    /** 홈 > 콘텐츠 > 서브탭 클릭 */
    private fun trackContentsTabClick(labelCode: String) {
        // Queued with layer1 contents_main, id contentstab and the sub-tab's label code as the
        // action.
        AnalyticsTracker.enqueue(
            AnalyticsEvent(
                layer1 = "contents_main",
                action = labelCode,
                id = "contentstab",
                extra = null,
            ),
        )
    }
}
