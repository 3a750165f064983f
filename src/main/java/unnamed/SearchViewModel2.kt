/*
 * Holds search state and reacts to UI actions. The init block starts SearchLambda coroutines in
 * modes 2 and 1, plus mode 0 when the query is not blank. handleAction routes each UiAction to the
 * search session, the logger's event channel, or a coroutine started through launchCoroutine.
 * uiStateHolder is exposed as container for ContentSource, and the session is released in
 * onCleared.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel2(
    private val repository: AgoraRepository,
    private val searchParams: AgoraUserStateRepository,
    private val historyStore: FlagEmitter,
    private val searchContext: DataSourceRef,
    private val query: String,
    private val searchType: FeedSortType,
    sessionFactory: ServerResponse
) : BaseViewModel(), ContentSource {

    var source: SearchSource? = null
    private val uiStateHolder: StateFlowWrapperHolder =
        createContainer(this, KeywordSearchPostResultUiState(ListFactory.empty(), null, null, ListFactory.empty(), Equality))

    private val uiState: MutableStateFlow<List<Any>> = MutableStateFlow(emptyList())
    private val pendingAction: MutableStateFlow<SearchState> = MutableStateFlow(SearchIdle)
    private val searchLogger = MutableStateFlowHolder()
    private val searchSession: SearchSessionHolder = sessionFactory.createSession(ScreenCategory.SEARCH)

    init {
        viewModelScope.launch(block = SearchLambda(this, null, 2))
        viewModelScope.launch(block = SearchLambda(this, null, 1))
        // isBlank is true for empty and whitespace-only text, so a query of "  " skips the mode 0
        // launch.
        if (!query.isBlank()) {
            viewModelScope.launch(block = SearchLambda(this, null, 0))
        }
    }

    fun resetState() {
        searchSession.clear()
        // update applies the lambda atomically: Loading or Empty becomes SearchReset and every
        // other state becomes SearchIdle; for example, Loading gives SearchReset while SearchIdle
        // stays SearchIdle.
        pendingAction.update { if (it !is Loading && it !is Empty) SearchIdle else SearchReset }
        searchLogger.reset()
        searchLogger.events.send(ClearType.CLEAR)
    }

    /**
     * [ContentSource] 구현
     */
    override val container: UiStateContainer
        get() = uiStateHolder

    override fun onCleared() {
        super.onCleared()
        searchSession.release()
    }

    fun launchCoroutine(block: suspend IntentScope.() -> Unit): Job {
        // Every action-started coroutine goes through ScopeHelper.launchIntent with this view
        // model and true.
        return ScopeHelper.launchIntent(this, true, block)
    }

    fun handleAction(action: UiAction) {
        when (action) {
            is ActionLoad -> {
                resetState()
                return
            }

            is ActionAppend -> {
                searchSession.requestMore()
                // APPEND is sent only when the logger has more to load; requestMore on the session
                // runs either way.
                if (searchLogger.hasMore) {
                    searchLogger.events.send(ClearType.APPEND)
                }
                return
            }

            is ActionSearch -> {
                launchCoroutine(KeywordSearchBlock(action.link, action.keyword, this, null, 8))
                return
            }

            is ActionSelect -> {
                searchSession.trackSelect(action.item, action.position)
                return
            }

            is ActionSubmit -> {
                searchSession.trackSubmit(
                    action.item,
                    action.position
                )
                return
            }

            is ActionReset -> {
                // Only requests more from the session; unlike ActionLoad, it does not call
                // resetState.
                searchSession.requestMore()
                return
            }

            is ActionNavigate -> {
                launchCoroutine(LaunchSearchLambda(this, action.target, null, 3))
                return
            }
        }
    }
}
