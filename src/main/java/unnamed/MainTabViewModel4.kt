/*
 * Keeps one main tab's state, keyed by a value from SavedStateHandle, in two flows: the tab state
 * and a pending list of commands. The init block wires three streams into viewModelScope: non-null
 * commands for the tab are appended to the pending list, each repository change reloads the sub
 * tabs, and reselect events can set the reselecting flag. When the ViewModel is cleared, the
 * session entry for the tab key is cleared.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

class MainTabViewModel4(
    savedStateHandle: SavedStateHandle,
    observer: TypedHolder2,
    private val repository: TaggedHolder,
    lockPool: LockPool,
    private val eventSink: SubTabSelector,
    private val sessionStore: TypedHolder2,
    repositoryProvider: RepositoryProvider,
) : BaseViewModel() {
    var navigator: CoroutineJob? = null

    /**
     * requireNotNull throws during construction if the saved state lacks this key, so the tab key
     * must always be supplied.
     */
    private val tabKey: MainTabKeyUiModel =
        requireNotNull(savedStateHandle.get<MainTabKeyUiModel>(MainTabKeyUiModel::class.java.name))

    private val _tabState =
        MutableStateFlow(
            TabState(
                subTabs = emptyList(),
                isLoading = false,
                isReselecting = false,
                isError = false,
            ),
        )
    val tabStateFlow = _tabState

    private val _pendingState = MutableStateFlow(ListState())
    val pendingStateFlow = _pendingState.asStateFlow()

    init {
        observer.observeCommands(KeyMapper.toTabKey(tabKey))
            .filter { it != null }
            .onEach { command ->
                _pendingState.update { state -> state.appended(command) }
            }
            .launchIn(viewModelScope)

        repositoryProvider.observeChanges()
            .onEach { _tabState.updateAndGet { tabState -> tabState.copy(subTabs = repository.getTabs()) } }
            .launchIn(viewModelScope)

        lockPool.observeReselect(KeyMapper.toTabKey(tabKey))
            .onEach { _tabState.updateAndGet { tabState -> tabState.copy(isReselecting = if (it.shouldHandleReselection()) true else tabState.isReselecting) } }
            .launchIn(viewModelScope)
    }

    override fun onCleared() {
        sessionStore.clear(KeyMapper.toTabKey(tabKey))
    }
}
