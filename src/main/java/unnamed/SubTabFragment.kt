/*
 * Hosts one web sub tab. onCreateView inflates the layout and requires three child views.
 * onViewCreated builds a SubTabWebView, its client, load listener and chrome handler, wraps them
 * in a WebSubTabController, then binds many SubTabViewModel selector flows to it or to the
 * fragment. The fragment's viewModelStore is looked up by sub tab key in a map held by
 * BrowserViewModel, so view models for a key live in that map rather than with this fragment
 * instance. onDestroyView destroys the controller and releases the key in the state sync store.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.core.ui.widget.NestedScrollHost
import net.daum.android.daum.ui.main.MainActivity
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel

class SubTabFragment : BaseSubTabFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated; first is the root, second the error
     * ComposeView, third the SwipeRefreshLayout and fourth the NestedScrollHost. Reading it before
     * onCreateView throws.
     */
    lateinit var binding: ViewBindingHolder

    /**
     * Set at the end of onViewCreated and cleared in onDestroyView, so the null checks in the
     * other callbacks skip work outside that window.
     */
    var webSubTabHelper: WebSubTabController? = null

    lateinit var appConfig: AppConfig

    lateinit var appPreferences: AppPreferences

    private val browserViewModelDelegate by viewModels<BrowserViewModel>(ownerProducer = OwnerProducer(this, 1))

    /**
     * viewModels() with no owner resolves against this fragment's overridden viewModelStore, so
     * this view model lives in the per-sub-tab store, not one tied to the fragment instance.
     */
    val subTabViewModel by viewModels<SubTabViewModel>()

    /**
     * Activity-scoped, so every fragment of the same activity shares it; its events are collected
     * in onViewCreated.
     */
    private val editorViewModel by activityViewModels<MainViewModel>()

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is created; BrowserActivity.open launches through it.
     */
    val openUrlLauncher = registerForActivityResult(ResultContract(3), ResultHandler(this, 19))

    /**
     * Two launchers for contracts 3 and 1, each routed to a FragmentCallback, handed to
     * WebChromeHandler so web pages can request them.
     */
    val permissionLaunchers: PermissionLaunchers = PermissionLaunchers(
        3,
        registerForActivityResult(ResultContract(3), ResultCallbackAdapter(FragmentCallback(this, 0))),
        registerForActivityResult(ResultContract(1), ResultCallbackAdapter(FragmentCallback(this, 1)))
    )

    fun openUrl(url: String, referrer: String?, openInNewTab: Boolean) {
        // Does nothing when the fragment is not added, is detached or has no context.
        if (isAdded && !isDetached) {
            val context = context
            if (context != null) {
                // Main page URLs restart MainActivity and never reach the browser.
                if (UrlUtils.isMainPageUrl(url)) {
                    MainActivity.start(context, MainParams(url, false, null, 6))
                    return
                }
                val subTabKey = subTabViewModel.subTabKey
                val mainTabKey = subTabKey.mainTabKey
                val pageCode = MainTabMapper.toMainTab(mainTabKey).page.code
                // Referrer used when the caller gives none: <base url>/page/<page code>/<sub tab id>
                val defaultReferrer = Strings.concat(
                    Strings.concat(ServerConfig.get(context).baseUrl, "/page/", pageCode),
                    "/",
                    subTabKey.tabId
                )
                // Only a null referrer falls back to the default, so a caller-supplied empty
                // string is passed through as is.
                val request: BrowserRequest = if (openInNewTab) {
                    BrowserRequest.OpenUrlAsNewTab(url, 24, referrer ?: defaultReferrer, false)
                } else {
                    BrowserRequest.OpenUrl(url, 12, referrer ?: defaultReferrer, false)
                }
                BrowserActivity.open(context, openUrlLauncher, request)
            }
        }
    }

    // Each sub tab keeps its own ViewModelStore inside the shared browser view model.
    override val viewModelStore: ViewModelStore
        get() {
            val browserViewModel = browserViewModelDelegate
            val arguments = arguments
            val subTabKey = (if (arguments == null) {
                null
            } else {
                // The sub tab key must be in the arguments under "sub.tab.key"; a missing Bundle
                // or key makes checkNotNull throw IllegalStateException.
                BundleCompat.getParcelable(arguments, "sub.tab.key", SubTabKeyUiModel::class.java) as Parcelable?
            }) as SubTabKeyUiModel?
            checkNotNull(subTabKey)
            val viewModelStores = browserViewModel.viewModelStores
            // Get-or-create: the first lookup for a key stores a new ViewModelStore, and later
            // lookups for the same key, from this or a later fragment, get that same store.
            var store = viewModelStores[subTabKey]
            if (store == null) {
                store = ViewModelStore()
                viewModelStores[subTabKey] = store
            }
            return store
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var inflater = inflater
        // When the parent fragment's view exists, inflation uses that view's context so the sub
        // tab picks up the parent's theme; otherwise the given inflater is used.
        val parentFragment = this.parentFragment
        if (parentFragment != null) {
            val view = parentFragment.view
            if (view != null) {
                val themedConfigContext = view.context
                if (themedConfigContext != null) {
                    val cloned = inflater.cloneInContext(themedConfigContext)
                    if (cloned != null) {
                        inflater = cloned
                    }
                }
            }
        }
        val view = inflater.inflate(R.layout.fragment_web_sub_tab, container, false)
        // missingId always holds the next view about to be checked, so the exception names the
        // first required child that is absent.
        var missingId = R.id.error_view
        val errorView = ViewBindingUtils.findChildViewById(R.id.error_view, view) as ComposeView?
        if (errorView != null) {
            missingId = R.id.swipe_refresh_layout
            val swipeRefreshLayout = ViewBindingUtils.findChildViewById(R.id.swipe_refresh_layout, view) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                missingId = R.id.web_view_container
                val webViewContainer = ViewBindingUtils.findChildViewById(R.id.web_view_container, view) as NestedScrollHost?
                if (webViewContainer != null) {
                    // The layout root is cast to DaumViewPager2NestedLayout, so a different root
                    // type fails with ClassCastException.
                    val root = view as DaumViewPager2NestedLayout
                    binding = ViewBindingHolder(root, errorView, swipeRefreshLayout, webViewContainer, 7)
                    return root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying and nulling the controller here makes onStart and onMultiWindowModeChanged
        // no-ops until a new view is created.
        val ongoingRequest: WebViewController? = this.webSubTabHelper
        ongoingRequest?.destroy()
        this.webSubTabHelper = null

        val subTabViewModel = this.subTabViewModel
        val stateHolder = subTabViewModel.stateHolder
        // The sub tab key is converted to its domain form before release, since the store is keyed
        // by that form.
        val domainKey = SubTabKeyMapper.toDomain(subTabViewModel.subTabKey)
        (stateHolder.store as StateSyncStore).release(domainKey)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        val ongoingRequest: WebViewController? = this.webSubTabHelper
        ongoingRequest?.onMultiWindowModeChanged(isInMultiWindowMode)
    }

    override fun onStart() {
        super.onStart()
        val ongoingRequest = this.webSubTabHelper
        // A page view is tracked on each return to STARTED, but only once the controller reports
        // the page has loaded.
        if (ongoingRequest != null && ongoingRequest.isPageLoaded) {
            SubTabTracker.trackPageView(ongoingRequest.webView, subTabViewModel.subTabKey.tabId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scope = lifecycleScope
        val defaultDispatcher = DispatcherProvider.default
        // Web work runs on the fragment's lifecycleScope with the immediate main dispatcher, so it
        // is cancelled when the fragment is destroyed.
        val webScope = ScopeUtils.plus(scope, MainDispatcherProvider.main.immediate)
        val uriCallback = SubTabUriCallback(this)
        val webCallback = SubTabWebCallback(this)
        val mainTabUrl = subTabViewModel.mainTabUrl
        val processorsList = CollectionUtils.listOf(
            arrayOf<UrlCustomBehaviorProcessor>(FragmentCallback(this, 3), FragmentCallback(this, 4))
        )
        val onDebugEvent = FragmentCallback(this, 5)
        val webUriHandler = WebUriHandler(processorsList, uriCallback, mainTabUrl, null, onDebugEvent, 8)
        // One random key per view creation, shared by the load listener, chrome handler and
        // controller so they refer to the same web view session.
        val memberKey = MiscUtils.randomUuid()
        // Load state is reset to 0 before the new web view exists.
        subTabViewModel.setLoadState(0)
        val context = (binding.first as DaumViewPager2NestedLayout).context
        val describedContentsView = SubTabWebView(context)
        describedContentsView.isFocusable = true
        describedContentsView.isFocusableInTouchMode = true
        // Long clicks go through the same WebUriHandler as navigation, so URL processors apply to
        // both.
        describedContentsView.setOnLongClickListener(WebViewLongClickListener(this, describedContentsView, webUriHandler))
        describedContentsView.setOnScrollChangedCallback(ScrollChangedCallback(this, 11))
        val webViewListener = SubTabWebViewListener(this, describedContentsView, webUriHandler)

        // Builds the web view client for this web view from the app's dependency graph.
        val webViewContext = describedContentsView.context
        // The client factory is taken from the app's component through EntryPointUtils using the
        // web view's own context.
        val clientFactory = (EntryPointUtils.get(webViewContext, WebViewEntryPoint::class.java) as AppComponent)
            .webViewClientFactoryProvider.get() as SubTabWebViewClientFactory
        val firstFeature = WebClientFeature(2)
        val component = clientFactory.componentHolder.component as AppComponent
        val appContext = ContextModules.provideContext(component.appContextModule)
        val contextWebHandler = ContextWebHandler(appContext, 5)
        val secondFeature = WebClientFeature(1)
        val webRequestClient = component.webRequestClientProvider.get() as WebRequestClient
        val webRequestConfig = component.webRequestConfig()
        val webResourceLoader = WebResourceLoader(webRequestClient, webRequestConfig)
        val webResourceCache = component.webResourceCache()
        // Resource requests are served through an interceptor that pairs the network loader with
        // the resource cache.
        val webResourceInterceptor = WebResourceInterceptor(webResourceLoader, webResourceCache)
        val cookieHelper = component.cookieHelperProvider.get() as CookieHelper
        val cookieSyncer = CookieSyncer(cookieHelper)
        // A second CookieHelper is fetched from the same provider for the client, apart from the
        // one wrapped by CookieSyncer.
        val secondCookieHelper = component.cookieHelperProvider.get() as CookieHelper
        val webEventLogger = component.webEventLogger()
        val thirdFeature = WebClientFeature(3)
        val fourthFeature = WebClientFeature(0)
        SubTabWebViewClient(
            webScope,
            describedContentsView,
            webViewListener,
            firstFeature,
            contextWebHandler,
            secondFeature,
            webResourceInterceptor,
            cookieSyncer,
            secondCookieHelper,
            webEventLogger,
            thirdFeature,
            fourthFeature
        )

        val nestedScrollHost = binding.fourth as NestedScrollHost
        val loadListener = WebLoadListener(memberKey, webCallback, webUriHandler, this, subTabViewModel)
        val requireContext = requireContext()
        val chromeHandler = WebChromeHandler(
            memberKey,
            requireContext,
            webUriHandler,
            this.permissionLaunchers,
            subTabViewModel,
            webCallback,
            SwipeRefreshCallbacks(this)
        )
        val helper = WebSubTabController(
            memberKey,
            nestedScrollHost,
            describedContentsView,
            loadListener,
            chromeHandler,
            mainTabUrl,
            webScope
        )
        // The controller is published only after all its parts are built, so callbacks that read
        // webSubTabHelper never see a half-built one.
        this.webSubTabHelper = helper

        // Flows collected with viewLifecycleOwner at STARTED pause while the view is stopped;
        // distinctUntilChanged means the controller only sees changed selections.
        LifecycleFlows.collectIn(
            ActionFlow(SelectorFlow(subTabViewModel.uiState, 24).distinctUntilChanged(), StateCollectAction(helper, null, 0), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        val parent = parentFragment
        // pageState comes from the parent when it is a TabContainerFragment, otherwise from this
        // fragment.
        val tabContainer = if (parent is TabContainerFragment) parent else null
        val pageState = (tabContainer ?: this).pageState()
        // Flows started with launchIn(lifecycleScope) use the fragment's scope, so they keep
        // running while stopped and are only cancelled when the fragment is destroyed.
        CombinedFlow(
            ParentStateFlow(pageState, 11).distinctUntilChanged(),
            SelectorFlow(subTabViewModel.uiState, 25).distinctUntilChanged(),
            CombineAction(helper, null, 1),
            1
        ).launchIn(lifecycleScope)

        ActionFlow(SelectorFlow(subTabViewModel.uiState, 26).distinctUntilChanged(), UpdateAction(helper, null, 28), 3)
            .launchIn(lifecycleScope)

        LifecycleFlows.collectIn(
            CombinedFlow(
                SelectorFlow(subTabViewModel.uiState, 27).distinctUntilChanged(),
                SelectorFlow(subTabViewModel.uiState, 28).distinctUntilChanged(),
                CombineAction(helper, null, 0),
                1
            ),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        CombinedFlow(
            SelectorFlow(subTabViewModel.uiState, 29).distinctUntilChanged(),
            StateSelectorFlow(subTabViewModel.uiState, 0).distinctUntilChanged(),
            RefreshAction(helper, this, null),
            1
        ).launchIn(lifecycleScope)

        val swipeRefreshLayout2 = binding.third as SwipeRefreshLayout
        // Separate SwipeRefreshCallbacks instances decide whether the child can scroll up and
        // handle the refresh gesture.
        swipeRefreshLayout2.setOnChildScrollUpCallback(SwipeRefreshCallbacks(this))
        val swipeRefreshLayout3 = binding.third as SwipeRefreshLayout
        swipeRefreshLayout3.setOnRefreshListener(SwipeRefreshCallbacks(this))

        val swipeRefreshLayout4 = binding.third as SwipeRefreshLayout
        val dimensionStartOffset = resources.getDimensionPixelSize(R.dimen.sub_tab_swipe_refresh_start_offset)
        val dimensionEndOffset = resources.getDimensionPixelSize(R.dimen.sub_tab_swipe_refresh_end_offset)
        // The spinner offsets come from dimension resources, and true lets the spinner scale as it
        // is pulled.
        swipeRefreshLayout4.setProgressViewOffset(true, dimensionStartOffset, dimensionEndOffset)

        val swipeRefreshLayout6 = binding.third as SwipeRefreshLayout
        val intArray = IntArray(1)
        val colorContext = requireContext()
        // The spinner gets a single color resolved from the theme attribute.
        intArray[0] = ThemeUtils.resolveColor(colorContext, R.attr.daumIconBlue)
        swipeRefreshLayout6.setColorSchemeColors(*intArray)

        LifecycleFlows.collectIn(
            ActionFlow(SelectorFlow(subTabViewModel.uiState, 23).distinctUntilChanged(), StateCollectAction(this, null, 1), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        // Starts as null; ErrorStateAction writes to it and ErrorViewContent reads it, which links
        // the state collection to the Compose error view.
        val errorState = MutableStateFlow<Any?>(null)
        LifecycleFlows.collectIn(
            ActionFlow(
                StateSelectorFlow(subTabViewModel.uiState, 1).distinctUntilChanged(),
                ErrorStateAction(this, errorState, null, 24),
                3
            ),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        val composeView2 = binding.second as ComposeView
        val setContentCompositableComposable_Theme = ErrorViewContent(4, errorState, this)
        ComposeUiUtils.setContent(
            composeView2,
            NavigationPolicy.DEFAULT,
            SetContentCompositionLocal_KComposable(2143804346, setContentCompositableComposable_Theme, true),
            2
        )

        // presetTabId is read once from the current uiState value, while the selected flow keeps
        // updating afterwards.
        WebTab.bind(
            this,
            SelectorFlow(subTabViewModel.uiState, 18).distinctUntilChanged(),
            (subTabViewModel.uiState.value as SubTabUiState).presetTabId,
            FragmentCallback(this, 2)
        )

        ActionFlow(SelectorFlow(editorViewModel.events, 21).distinctUntilChanged(), SubTabEventAction(this, null, 2), 3)
            .launchIn(lifecycleScope)

        val browserViewModel = browserViewModelDelegate
        ActionFlow(SelectorFlow(browserViewModel.state, 22).distinctUntilChanged(), SubTabEventAction(this, null, 3), 3)
            .launchIn(lifecycleScope)

        // Effects are not passed through distinctUntilChanged, so repeated identical effects are
        // each delivered.
        LifecycleFlows.collectIn(
            ActionFlow(SelectorFlow(subTabViewModel.effects, 19), SubTabEventAction(this, null, 0), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        val bKey = subTabViewModel.subTabKey
        val map = browserViewModel.tabEvents
        // Get-or-create like the view model store: each sub tab key gets one MutableStateFlow of
        // SubTabEvent in BrowserViewModel, and it outlives this view.
        var tabEvent = map[bKey]
        if (tabEvent == null) {
            tabEvent = MutableStateFlow(SubTabEvent())
            map[bKey] = tabEvent
        }
        LifecycleFlows.collectIn(
            ActionFlow(SelectorFlow(tabEvent, 20), SubTabEventAction(this, null, 1), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
    }
}
