/*
 * Holds search screen state in a container seeded from the saved keyword and tab, and updates it
 * through intents launched on creation and in response to SearchEvents. Creation also sends a
 * search-screen analytics event and opens a tracking task, which onCleared cancels. canSearch
 * allows a search only when the session holds an active registered account, and otherwise emits
 * false to the loader flow.
 */
package unnamed

class SearchViewModel3(
    savedStateHandle: SavedStateStore,
    val repository: ContentRepository,
    val userRepository: UserStateRepository,
    val keywordRepository: ExpiryChecker,
    val featureRepository: FlagHandler,
    val searchLoaderFlow: FlagEmitter,
    val analytics: DataSourceRef,
    authSession: ServerResponse,
) : BaseViewModel(), ContainerProvider {
    var session: UserSession? = null

    private val _uiState: ViewModelContainer

    override val container: ContentSource
        get() = _uiState

    private val subscriptions: TrackingTask

    init {
        // Falls back to POPULAR when no tab was saved.
        val initialTab = savedStateHandle.get<ResultTab>("extra_initial_tab") ?: ResultTab.POPULAR
        // An unsaved keyword becomes an empty string, and resolvedTab starts at EmptyStatus.
        _uiState =
            ViewModelContainers.create(
                this,
                Item(
                    keyword = savedStateHandle.get<String>("extra_keyword").orEmpty(),
                    tab = initialTab,
                    authRequired = false,
                    resolvedTab = EmptyStatus,
                    isSearchSaveKeyword = false,
                ),
            )

        subscriptions =
            authSession.createTaskFor(TrackedScreen.SEARCH)

        // Report the initial query and tab
        val event = AnalyticsEvents.searchScreen.newBuilder()
        event.params.putAll(
            buildMap {
                // Reads the keyword back from the container, so the event carries the same value
                // as the initial state.
                put("query", _uiState.primary.value.keyword)
                put("tab", initialTab.key)
            },
        )
        TrackedEvent(event).send()

        // Startup intents run in this order: SearchIntent variants 3 and 1, then a block launched
        // directly on viewModelScope, then variant 0. A Reload event later relaunches variant 3
        // alone.
        launchTask(SearchIntent(this, 3))
        launchTask(SearchIntent(this, 1))
        viewModelScope.launch(block = SearchLaunchBlock(this, 19))
        launchTask(SearchIntent(this, 0))
    }

    suspend fun canSearch(): Boolean {
        val current = session
        // Only a registered account counts: a null session or any other account type ends at
        // emitFlag(false).
        if (current != null && current.account is RegisteredAccount) {
            // An inactive registered account calls emitWithFlag rather than emitFlag before
            // refusing.
            if (!current.isActive()) {
                searchLoaderFlow.emitWithFlag(false)
                return false
            }
            return true
        }
        searchLoaderFlow.emitFlag(false)
        return false
    }

    /**
     * Each event maps to one or two intents. ClearAll selects DefaultTab and then queues
     * ClearedEffect, and both effect intents use 18.
     */
    fun onEvent(event: SearchEvent) {
        when (event) {
            is ClearAll -> {
                launchTask(TabSelectIntent(this, DefaultTab, 6))
                launchTask(SideEffectIntent(ClearedEffect, 18))
            }
            is NeedInputKeyword -> {
                val effect = KeywordInputEffect(event.keyword)
                launchTask(SideEffectIntent(effect, 18))
            }
            is Bookmark -> {
                val keyword = event.keyword
                launchTask(KeywordIntent(this, keyword, 0))
            }
            is Unbookmark -> {
                val keyword = event.keyword
                launchTask(KeywordIntent(this, keyword, 1))
            }
            is Reload -> {
                launchTask(SearchIntent(this, 3))
            }
            is Refresh -> {
                launchTask(SearchIntent(this, 2))
            }
            is Click -> {
                launchTask(TabSelectIntent(this, event.tab, 6))
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the tracking task created in init, after the base cleanup has run.
        subscriptions.cancel()
    }

    /**
     * Every intent in this class goes through runIntent with true as its first argument.
     */
    fun launchTask(block: suspend IntentScope.() -> Unit) = runIntent(true, block)
}
