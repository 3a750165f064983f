/*
 * Backs one web sub tab: its key, URL and list position come from the SavedStateHandle, its screen
 * state lives in one state flow and queued messages in another. Construction starts collecting two
 * repository flows and an initial load in viewModelScope, so all that work ends when the ViewModel
 * is cleared. startLoading sets the refreshing flag, and notifyEvent, fed by the web content,
 * clears it, posts an accessibility message and records the latest web status. onQueryChanged
 * turns a typed query or deep link into an optional browser-open message plus a SchemeAction that
 * dispatchAction runs in a coroutine.
 */
package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

class SubTabViewModel2(
    savedStateHandle: SavedStateHandle,
    subTabRepository: RepositoryProvider,
    mainTabHelpersProvider: WrapperHolder,
    val subTabTagProvider: ContentHolder,
    val subTabUrlProvider: SubTabSelector,
    val subTabUrlProviderFactory: TaggedHolder2,
    val mainSubTabConstraintsProviderFactoryCore: ConstraintsProviderFactory,
    val mainSubTabConstraintsProviderFactoryApp: ConstraintsProviderFactory,
    val subTabConstraintsProviderFactoryGage: TaggedHolder,
    val onSchemeDelegate: SwitchingDelegate,
) : ViewModel(), ActionListener2 {
    /**
     * requireNotNull throws IllegalArgumentException when the argument is absent, so building the
     * ViewModel fails without it; the same holds for the URL and position below.
     */
    val subTabKey: SubTabKeyUiModel =
        requireNotNull(savedStateHandle.get<SubTabKeyUiModel>("sub.tab.key"))
    val mainTabUrl = SuspendHelper.toSchemeParams(subTabKey.mainTabKey).target.uri.toString()
    val subTabUrl = requireNotNull(savedStateHandle.get<String>("main.web.sub.tab.key.url"))

    /**
     * The saved position is the only input-dependent field of the first state; allowedWebUrls
     * starts empty until a collector fills it.
     */
    private val _uiState =
        MutableStateFlowFactory.create(
            WebSubTabState(
                false,
                false,
                RefreshAction2,
                false,
                false,
                false,
                true,
                StateMarker(),
                -1,
                StateMarker(),
                requireNotNull(savedStateHandle.get<Int>("main.web.sub.tab.key.position")),
                emptyList(),
            )
        )
    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val uiStateFlow: StateFlow<WebSubTabState> = _uiState

    /**
     * Each message is folded into the current ListState with withMessage rather than replacing it.
     */
    private val _messageFlow = MutableStateFlowFactory.create(ListState())
    val messageFlow = StateFlowWrapper(_messageFlow)

    init {
        FlowLauncher.launchIn(
            FlowTransform(subTabRepository.observe(), StateCollector(this, null, 0), 3),
            ViewModelScopeHolder.getViewModelScope(this),
        )
        FlowLauncher.launchIn(
            FlowTransform(
                mainTabHelpersProvider.observe(SuspendHelper.toSchemeParams(subTabKey.mainTabKey)),
                StateCollector(this, null, 1),
                3,
            ),
            ViewModelScopeHolder.getViewModelScope(this),
        )
        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(this), null, null, InitialLoader(this, null, 2), 3)
    }

    /**
     * isScrollTop is true only for position 0, e.g. 0 gives true and 3 gives false.
     */
    fun setFirstPageState(position: Int) {
        _uiState.update {
            it.copy(isScrollTop = position == 0)
        }
    }

    /**
     * The flag is set before the reload is launched; notifyEvent clears it once a status other
     * than RefreshAction2 or ScrollAction2 arrives.
     */
    fun startLoading() {
        _uiState.update {
            it.copy(isRefreshing = true)
        }

        CoroutineLauncher.launch(
            ViewModelScopeHolder.getViewModelScope(this),
            null,
            null,
            SuspendWork2(null, this, null, 29),
            3,
        )
    }

    fun postMessage(message: SubTabMessage) {
        _messageFlow.update {
            it.withMessage(message)
        }
    }

    /**
     * RefreshAction2 and ScrollAction2 leave isRefreshing as it is; any other status while
     * refreshing ends the refresh and announces completion. Whatever the branch, webStatus is
     * replaced afterwards.
     */
    override fun notifyEvent(url: String, status: AbstractMarker) {
        when {
            status is RefreshAction2 -> {}
            status is ScrollAction2 -> {}
            _uiState.value.isRefreshing -> {
                _uiState.update {
                    it.copy(isRefreshing = false)
                }
                postMessage(
                    SendAccessibilityEventAction(Resource(R.string.refresh_complete_message))
                )
            }
        }

        _uiState.update {
            it.copy(webStatus = status)
        }
    }

    fun dispatchAction(action: SubTabAction) {
        CoroutineLauncher.launch(
            ViewModelScopeHolder.getViewModelScope(this),
            null,
            null,
            SwitchingSuspendLambda(this, action, null, 14),
            3
        )
    }

    /**
     * Examples: a null query matches "" against the allowed URLs, posts nothing and dispatches a
     * scheme with empty params; a URL matching an allowed entry dispatches a UrlTarget for it; an
     * unmatched URL that is not a deep link posts OpenBrowser and still dispatches the
     * empty-params scheme.
     */
    fun onQueryChanged(queryText: String?) {
        val matchExcludedHost =
            uiStateFlow.value.allowedWebUrls.any { it.matchesUrl(queryText.orEmpty()) }
        val subTabSchemeModel = DeepLinkUtils.parseDeepLink(queryText)
        // Only a deep link into this sub tab's own main tab is handled in place.
        val mainTabUiModel = if (subTabSchemeModel?.mainTab?.mainTabType == subTabKey.mainTabKey.tabType) {
            subTabSchemeModel?.mainTab?.subTab
        } else {
            null
        }
        // A browser is opened only for a non-blank query that neither matches an allowed URL nor
        // resolves to a sub tab of this main tab.
        if (!queryText.isNullOrBlank() && !matchExcludedHost && mainTabUiModel == null) {
            postMessage(OpenBrowser(queryText, null))
        }

        // Falls back to a scheme for this sub tab's own id when no sub tab was resolved or the
        // resolved one has no scheme.
        val subTabsSchemeModel = mainTabUiModel?.scheme?.let { scheme ->
            SubTabSchemeMapper.toSchemeModel(scheme)
        } ?: run {

            val tabId = subTabKey.tabId
            val target = if (matchExcludedHost) {
                UrlTarget(queryText.orEmpty())
            } else {
                val params = ParamsPair(emptyMap(), emptyMap())
                ParamsTarget(params)
            }
            SubTabsSchemeModel(tabId, target)
        }

        // Reached on every path, so each query change dispatches exactly one SchemeAction.
        dispatchAction(SchemeAction(subTabsSchemeModel))
    }

}
