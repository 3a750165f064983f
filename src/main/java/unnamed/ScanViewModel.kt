package unnamed

import java.lang.ref.WeakReference

/**
 * View model holding the side menu state and the loader jobs it restarts.
 */
class ScanViewModelImpl(
    val scanRepository: HistoryRepository4,
    val bookRepository: BookRepository,
    val shelfRepository: ShelfRepository,
    val cartRepository: TypedWrapper,
    val historyRepository: ResourceHolder?,
    val settingsRepository: AppConfig?,
    val config: ScanConfig,
) : BaseViewModel() {

    private val _scanState = ValueFlows.of(
        SideMenuUiState(
            false, "", "", "", null, false, false, false, "", "", "", false, "", "", "", "", "", null,
            false, false,
        ),
    )
    private val _resultState = ValueFlows.of(ServiceListUiState(EmptyItemList))
    private val _uiState = ValueFlows.of(FavoriteListUiState(EmptyItemList))

    private var scanJob: CoroutineJob? = null
    private var searchJob: CoroutineJob? = null
    /**
     * Held weakly so the view model does not keep the fragment alive. Every use checks get() and
     * does nothing when it is null.
     */
    private var fragmentRef: WeakReference<SideMenuHost?> = WeakReference(null)

    /** Exposed scan state flow for UI observation. */
    val scanStateFlow = ReadOnlyValueFlow(_scanState)
    /** Exposed result state flow for UI observation. */
    val searchResultFlow = ReadOnlyValueFlow(_resultState)
    val uiStateFlow = ReadOnlyValueFlow(_uiState)

    /**
     * Opens the user's page in the browser when logged in, otherwise opens login,
     * and sends the matching event.
     */
    fun handleScanResult() {
        // Reads the current value once, so the branch reflects the state at the moment of the
        // call.
        val loggedIn = (scanStateFlow.stateFlow.value as SideMenuUiState).isLoggedIn
        if (loggedIn) {
            fragmentRef.get()?.let { host ->
                val fragment = host as SideMenuFragment
                val activity = fragment.activity
                // Nothing opens and no event is sent when the fragment has no activity or isSame
                // returns true.
                if (activity != null && !ContextUtils.isSame(fragment.networkManager, activity)) {
                    SideMenuFragment.openBrowserOrMain(
                        activity,
                        fragment.userRepository.buildHomeUrl(),
                        false,
                    )
                    ScanEvents.userHomeEvent.send()
                }
            }
        } else {
            fragmentRef.get()?.let { host ->
                val fragment = host as SideMenuFragment
                // Uses the fragment's context, which is null once the fragment is detached.
                if (!ContextUtils.isSame(fragment.networkManager, fragment.context)) {
                    LoginNavigator.openLogin(
                        fragment.navigation.router.owner as LoginNavigator,
                        fragment,
                    )
                    ScanEvents.loginEvent.send()
                }
            }
        }
    }

    /**
     * Restarts the book results job when it is missing, finished or [forceRefresh] is set,
     * then does the same for the search results job.
     */
    fun loadBookResults(forceRefresh: Boolean) {
        // A running job is kept unless forceRefresh is set, and a completed one is replaced. The
        // old job is cancelled before its reference is overwritten, so the replaced load stops.
        if (searchJob == null || searchJob!!.isCompleted || forceRefresh) {
            searchJob?.cancel(null)
            searchJob = CoroutineLaunch.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                BookResultsTask(this, null, 17),
                3,
            )
        }
        // Always runs, so loading book results also restarts the search results job under the same
        // forceRefresh rule.
        loadSearchResults(forceRefresh)
    }

    /**
     * Restarts the search results job when it is missing, finished or [forceRefresh] is set.
     */
    fun loadSearchResults(forceRefresh: Boolean) {
        if (scanJob == null || scanJob!!.isCompleted || forceRefresh) {
            scanJob?.cancel(null)
            scanJob = CoroutineLaunch.launch(
                ViewModelScopes.scopeOf(this),
                null,
                null,
                SearchResultsTask(this, null, 17),
                3,
            )
        }
    }
}
