/*
 * Holds UI and content state for one main tab, identified by a key restored from the
 * SavedStateHandle. Construction starts four collectors in viewModelScope, each handed to a
 * PropertyObserver built with this model. They watch the tab's editable setting, the subviews,
 * this tab's entry in the shared tab states, and edit support. Clearing the model releases the
 * tab's feed.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

class MainTabViewModel(
    savedStateHandle: SavedStateHandle,
    settingDataSource: TabFeedSource,
    private val getFeedUseCase: GetFeedUseCase,
    backupRestoreObserver: FlowProvider,
    private val isTabEditSupported: SubTabSelector,
    private val removeFeedUseCase: TabFeedSource,
    observeSubviews: RepositoryProvider,
    tabStateStore: FlowProvider,
) : ViewModel() {

    lateinit var job: JobHandle

    /**
     * requireNotNull throws during construction when the saved state has no value under
     * MainTabKeyUiModel's class name, so no instance exists without a tab key.
     */
    private val mainTabKey = requireNotNull(savedStateHandle.get<MainTabKeyUiModel>(MainTabKeyUiModel::class.java.name))

    /**
     * Starts with an empty string, an empty list and three false flags until the collectors
     * produce values.
     */
    private val _uiState = MutableStateFlow(ContentUiState("", emptyList(), false, false, false))
    val uiState: StateFlow<ContentUiState> = _uiState

    private val _contentState = MutableStateFlow(ContentState())
    val contentState: StateFlow<ContentState> = _contentState.asStateFlow()

    init {
        val editable = settingDataSource.observeEditable(mainTabKey.toMainTabKey())
        FlowUtils.launchIn(
            ActionFlow(ViewModelFlow(29, editable, this), PropertyObserver(this, null, 3), 3),
            viewModelScope
        )

        FlowUtils.launchIn(
            ActionFlow(observeSubviews.observeSubviews(), PropertyObserver(this, null, 0), 3),
            viewModelScope
        )

        val key = mainTabKey.toMainTabKey()
        // The cast throws ClassCastException if the provider's target is not a TabStateHolder.
        val tabStates = (tabStateStore.target as TabStateHolder).tabStates
        FlowUtils.launchIn(
            ActionFlow(FlowUtils.derive(KeyedFlow(tabStates, key, 3)), PropertyObserver(this, null, 1), 3),
            viewModelScope
        )

        FlowUtils.launchIn(
            ActionFlow(backupRestoreObserver.isTabEditSupported(mainTabKey.toMainTabKey()), PropertyObserver(this, null, 2), 3),
            viewModelScope
        )
    }

    /**
     * Releases this tab's feed entry; the collectors launched in init stop because viewModelScope
     * is cancelled when the model is cleared.
     */
    override fun onCleared() {
        removeFeedUseCase.release(mainTabKey.toMainTabKey())
    }
}
