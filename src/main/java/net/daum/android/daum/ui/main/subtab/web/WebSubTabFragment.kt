/*
 * Hosts one web-based sub tab inside a parent fragment: it builds a SubTabWebView, its client and
 * chrome client, and wraps them in a WebSubTabController. It then routes WebSubTabViewModel's ui
 * state flows to controller calls (load URL, visibility, scroll to top, reload, settings, login
 * changes) and to the swipe-refresh and Compose error views. View models are stored per sub tab
 * key in the parent's SubTabsViewModel, so they outlive any single fragment instance for that key.
 * Links leave through MainActivity or through BrowserActivity via a result launcher. onCreateView
 * must fill the binding before onViewCreated creates the controller, and onDestroyView destroys
 * the controller and drops the cached web view state.
 */
package net.daum.android.daum.ui.main.subtab.web

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.app.BaseFragment
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.core.ui.widget.NestedScrollHost
import net.daum.android.daum.ui.main.MainActivity
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import unnamed.AccountAuthenticationCallback
import unnamed.AppStates
import unnamed.BrowserResultCallback
import unnamed.ChildScrollUpCallback
import unnamed.ComposeViews
import unnamed.EventResultCallback
import unnamed.FaceIdVerificationCallback
import unnamed.FileChooserResultCallback
import unnamed.FlowObservers
import unnamed.FragmentWebSubTabBinding
import unnamed.Logger
import unnamed.LoginRequestCallback
import unnamed.MainLinks
import unnamed.MainTabMapper
import unnamed.MainUiEventHandler
import unnamed.MainViewModel
import unnamed.OnSchemeUrlListener
import unnamed.PasswordVerificationCallback
import unnamed.PendingEvent
import unnamed.PermissionResultCallback
import unnamed.ServerEnvironment
import unnamed.SubTabErrorView
import unnamed.SubTabWebChromeClient
import unnamed.SubTabWebView
import unnamed.SubTabWebViewClient
import unnamed.SubTabsViewModel
import unnamed.SwipeRefreshEnabledCallback
import unnamed.TabSwitchListener
import unnamed.ThemeColors
import unnamed.ViewFinder
import unnamed.WebChromeCallback
import unnamed.WebEventContext
import unnamed.WebFileChooserLauncher
import unnamed.WebSubTabController
import unnamed.WebSubTabViewModel
import unnamed.WebViewIds
import unnamed.WebViewLongClickListener
import unnamed.WebViewScripts
import unnamed.WebViewSetup
import unnamed.WebViewStateKeys
import unnamed.collectWithLifecycle
import unnamed.k8

@AndroidEntryPoint
class WebSubTabFragment : Hilt_WebSubTabFragment() {

    /**
     * Set only in onCreateView; as a lateinit, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentWebSubTabBinding

    /**
     * Non-null from onViewCreated until onDestroyView; every use goes through a safe call or a
     * local copy, so callbacks outside that window do nothing.
     */
    var webSubTabController: WebSubTabController? = null

    @Inject
    lateinit var tabSwitchListener: TabSwitchListener

    @Inject
    lateinit var uiEventHandler: MainUiEventHandler

    /**
     * Owned by the parent fragment, so all sub tabs under it share one instance holding the
     * per-key view model stores and pending event flows.
     */
    private val subTabViewModel: SubTabsViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Resolved through the overridden viewModelStore below, so it lives in the store kept for this
     * sub tab key.
     */
    val webViewModel: WebSubTabViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Activity result registrations have to exist before the fragment is created, which is why
     * they are field initializers rather than set up in a lifecycle method.
     */
    private val browserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BrowserResultCallback(this))

    /**
     * Two launchers are passed together to SubTabWebChromeClient: a StartActivityForResult one
     * whose results reach FileChooserResultCallback, and one built on the k8 contract whose
     * results reach PermissionResultCallback.
     */
    private val permissionLaunchers = WebFileChooserLauncher(
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            WebFileChooserLauncher.ResultCallback(FileChooserResultCallback(this))
        ),
        registerForActivityResult(
            k8(),
            WebFileChooserLauncher.ResultCallback(PermissionResultCallback(this))
        )
    )

    // Each sub tab keeps its own ViewModelStore in the view model shared with the parent.
    override val viewModelStore: ViewModelStore
        get() {
            // The store comes from the parent-scoped view model, so reading it before a parent
            // fragment exists throws from requireParentFragment.
            val subTabViewModel = subTabViewModel
            val subTabKey = arguments?.let {
                BundleCompat.getParcelable(it, "sub.tab.key", SubTabKeyUiModel::class.java)
            }
            // Throws IllegalArgumentException when arguments are absent or lack a "sub.tab.key"
            // parcelable.
            val key = requireNotNull(subTabKey)
            // getOrPut creates a store on the first request for a key; a recreated fragment with
            // the same key gets that store back, together with its view models.
            return subTabViewModel.viewModelStores.getOrPut(key) { ViewModelStore() }
        }

    fun openUrl(url: String, tiaraUrl: String?, newTab: Boolean) {
        // Returns without doing anything once the fragment is no longer attached or has no
        // context.
        if (!isAdded || isDetached) return
        val context = context ?: return
        // Main links reopen MainActivity with the URL instead of going to the in-app browser.
        if (MainLinks.isMainLink(url)) {
            MainActivity.open(context, MainParams(url))
            return
        }
        val subTabKey = webViewModel.subTabKey
        val mainTabKey = subTabKey.mainTabKey
        val tabId = MainTabMapper.toMainTab(mainTabKey).type.id
        // Fallback tiara URL built from the environment's web URL, e.g. web URL W, tab id T and
        // sub tab key S give W + "/page/T/S"; it is used only when tiaraUrl is null.
        val defaultTiaraUrl =
            ServerEnvironment.of(context).webUrl() + "/page/" + tabId + "/" + subTabKey.key
        val request = when (newTab) {
            true -> BrowserRequest.OpenUrlAsNewTab(url, tiaraUrl ?: defaultTiaraUrl)
            else -> BrowserRequest.OpenUrl(url, tiaraUrl ?: defaultTiaraUrl, false)
        }
        // Results come back to BrowserResultCallback through browserLauncher.
        BrowserActivity.launch(context, browserLauncher, request)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate with the parent fragment's view context when there is one.
        val fragmentContextInflater = parentFragment?.view?.context
            ?.let { inflater.cloneInContext(it) }
            ?: inflater
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = fragmentContextInflater.inflate(R.layout.fragment_web_sub_tab, container, false)
        // id always holds the ID of the last lookup, so the exception below names the first
        // required view that was missing; e.g. with the error view present but no swipe refresh
        // layout, it names swipe_refresh_layout.
        var id = R.id.error_view
        val errorView = ViewFinder.findChildViewById(id, view) as ComposeView?
        if (errorView != null) {
            id = R.id.swipe_refresh_layout
            val swipeRefreshLayout = ViewFinder.findChildViewById(id, view) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                id = R.id.web_view_container
                val webViewContainer = ViewFinder.findChildViewById(id, view) as NestedScrollHost?
                if (webViewContainer != null) {
                    // The layout root must be a DaumViewPager2NestedLayout, otherwise this cast
                    // throws ClassCastException.
                    val root = view as DaumViewPager2NestedLayout
                    val binding = FragmentWebSubTabBinding(root, errorView, swipeRefreshLayout, webViewContainer)
                    this.binding = binding
                    return binding.root
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Destroying and clearing the controller here keeps later callbacks such as
        // onMultiWindowModeChanged or onStart from touching a web view that belongs to a torn-down
        // view.
        webSubTabController?.destroy()
        webSubTabController = null
        val webViewModel = webViewModel
        val webViewStates = webViewModel.webViewStates
        val stateKey = WebViewStateKeys.of(webViewModel.subTabKey)
        // Removes the cached entry keyed by WebViewStateKeys.of(subTabKey) from the shared
        // webViewStates cache.
        webViewStates.cache.remove(stateKey)
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        webSubTabController?.notifyMultiWindowModeChanged(isInMultiWindowMode)
    }

    override fun onStart() {
        super.onStart()
        val webSubTabController = webSubTabController
        // Runs on every start, but only after the controller has registered its web event tag
        // receiver.
        if (webSubTabController != null && webSubTabController.isWebEventTagReceiverRegistered) {
            val webView = webSubTabController.webView
            val category = webViewModel.subTabKey.key
            // Skips script evaluation on a web view that has already been destroyed.
            if (!webView.isDestroyed) {
                Logger.debug(
                    Logger.DEFAULT,
                    "WebBridge",
                    "[JsEventUtils] daumapps:send_tiara_log category=" + category + " >>"
                )
                // Dispatches a 'daumapps:send_tiara_log' DOM event on window whose category is the
                // sub tab key; null means no result callback is used.
                WebViewScripts.evaluate(
                    webView,
                    "javascript:(function() {\n   var e = document.createEvent('Events');\n   e.initEvent('daumapps:send_tiara_log', false, false);\n   e.category = '" +
                        category + "';\n   window.dispatchEvent(e);\n})();",
                    null
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // lifecycleScope is tied to the fragment, not its view; Main.immediate runs the web view
        // work at once when already on the main thread.
        val webViewScope = lifecycleScope + Dispatchers.Main.immediate
        val accountAuthenticationCallback = AccountAuthenticationCallback(this)
        val passwordVerificationCallback = PasswordVerificationCallback(this)
        val screenName = webViewModel.screenName
        val eventHandlers = listOf(
            LoginRequestCallback(this),
            FaceIdVerificationCallback(this)
        )
        val eventContext = WebEventContext(
            eventHandlers,
            accountAuthenticationCallback,
            screenName,
            onEventResult = EventResultCallback(this)
        )
        // A fresh ID for each created view, shared by the client, chrome client and controller so
        // they all refer to this web view.
        val webViewId = WebViewIds.newId()
        // The new web view starts at the top, so the stored scroll position is reset before any
        // scroll callbacks arrive.
        webViewModel.updateScrollY(0)
        val webView = SubTabWebView(binding.root.context)
        webView.run {
            isFocusable = true
            isFocusableInTouchMode = true
            setOnLongClickListener(
                WebViewLongClickListener(this, eventContext, this@WebSubTabFragment)
            )
            // Registered before the controller is assigned further down; until then the safe call
            // drops scroll changes.
            setOnScrollChangedCallback { _, y ->
                webSubTabController?.onScrollChanged(y, false)
            }
        }
        val onSchemeUrlListener = OnSchemeUrlListener(webView, eventContext, this)
        val webViewContext = webView.context
        // The Hilt entry point gives the application-level initializer, which sets up the web view
        // with the scope and scheme URL listener before the controller receives it.
        EntryPointAccessors.fromApplication(webViewContext, WebViewSetup.EntryPoint::class.java)
            .initializer()
            .initialize(webViewScope, webView, onSchemeUrlListener)
        val webViewContainer = binding.webViewContainer
        val webViewClient = SubTabWebViewClient(
            webViewId,
            passwordVerificationCallback,
            eventContext,
            this,
            webViewModel
        )
        val webChromeClient = SubTabWebChromeClient(
            webViewId,
            requireContext(),
            eventContext,
            permissionLaunchers,
            webViewModel,
            passwordVerificationCallback,
            WebChromeCallback(this)
        )
        val webSubTabController = WebSubTabController(
            webViewId,
            webViewContainer,
            webView,
            webViewClient,
            webChromeClient,
            screenName,
            webViewScope
        )
        this.webSubTabController = webSubTabController

        // Flows using collectWithLifecycle get the view lifecycle owner and this state; those
        // using launchIn(lifecycleScope) are tied to the fragment's scope instead.
        val minState = Lifecycle.State.STARTED

        // distinctUntilChanged keeps unrelated ui state changes from loading the same URL again.
        webViewModel.uiState
            .map { it.url }
            .distinctUntilChanged()
            .onEach { webSubTabController.loadUrl(it) }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        val parentBaseFragment = parentFragment as? BaseFragment
        // Visibility comes from the parent BaseFragment when there is one, otherwise from this
        // fragment.
        val visibleState = (parentBaseFragment ?: this).userVisibleState()
        // combine waits for one value from each side, then reports visible only when both hold;
        // e.g. visible true and selected false gives onVisibilityChanged(false).
        combine(
            visibleState.map { it.isVisible }.distinctUntilChanged(),
            webViewModel.uiState.map { it.isSelected }.distinctUntilChanged()
        ) { visible, selected ->
            webSubTabController.onVisibilityChanged(visible && selected)
        }
            .launchIn(lifecycleScope)

        // distinctUntilChanged always lets the first value through, so collecting starts with one
        // scrollToTop call; afterwards only a changed request value triggers it.
        webViewModel.uiState
            .map { it.scrollToTopRequest }
            .distinctUntilChanged()
            .onEach { webSubTabController.scrollToTop() }
            .launchIn(lifecycleScope)

        // The controller receives the reload request together with connectivity, and is called
        // again whenever either of them changes.
        combine(
            webViewModel.uiState.map { it.reloadRequest }.distinctUntilChanged(),
            webViewModel.uiState.map { it.isNetworkConnected }.distinctUntilChanged()
        ) { reloadRequest, connected ->
            webSubTabController.onReloadRequest(reloadRequest, connected)
        }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        // Text zoom and dark theme are applied together whenever either of them changes.
        combine(
            webViewModel.uiState.map { it.textZoom }.distinctUntilChanged(),
            webViewModel.uiState.map { it.isDarkTheme }.distinctUntilChanged()
        ) { textZoom, darkTheme ->
            webSubTabController.applySettings(requireContext(), textZoom, darkTheme)
        }
            .launchIn(lifecycleScope)

        // Login changes are dropped while the fragment is not added to an activity.
        AppStates.loginState
            .map { it.isLoggedIn }
            .filter { isAdded }
            .onEach { webSubTabController.onLoginStateChanged(it) }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        // SwipeRefreshLayout starts a pull only when this callback reports that the child cannot
        // scroll up.
        binding.swipeRefreshLayout.setOnChildScrollUpCallback(ChildScrollUpCallback(this))
        // The spinner is not stopped here; isRefreshing from ui state drives it further down.
        binding.swipeRefreshLayout.setOnRefreshListener {
            webViewModel.refresh()
        }
        // true scales the spinner in; start and end are the spinner's vertical offsets, taken from
        // dimension resources.
        binding.swipeRefreshLayout.setProgressViewOffset(
            true,
            resources.getDimensionPixelSize(R.dimen.sub_tab_swipe_refresh_start_offset),
            resources.getDimensionPixelSize(R.dimen.sub_tab_swipe_refresh_end_offset)
        )
        binding.swipeRefreshLayout.setColorSchemeColors(
            ThemeColors.resolve(requireContext(), R.attr.daumIconBlue)
        )

        webViewModel.uiState
            .map { it.isRefreshing }
            .distinctUntilChanged()
            .onEach { binding.swipeRefreshLayout.isRefreshing = it }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        // Bridges the error value into a flow that the Compose error view reads; it starts as
        // null.
        val errorState = MutableStateFlow<Any?>(null)
        webViewModel.uiState
            .map { it.error }
            .distinctUntilChanged()
            .onEach { errorState.value = it }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        ComposeViews.setAppContent(binding.errorView) {
            SubTabErrorView(errorState, this@WebSubTabFragment)
        }

        // Starts from the current isSwipeRefreshEnabled value read synchronously, then follows its
        // changes.
        FlowObservers.observe(
            this,
            webViewModel.uiState.map { it.isSwipeRefreshEnabled }.distinctUntilChanged(),
            webViewModel.uiState.value.isSwipeRefreshEnabled,
            SwipeRefreshEnabledCallback(this)
        )

        // Main tab changes from the activity-scoped view model reach this sub tab's view model
        // only when the key actually changes.
        mainViewModel.tabEvents
            .map { it.mainTabKey }
            .distinctUntilChanged()
            .onEach { webViewModel.onMainTabChanged(it) }
            .launchIn(lifecycleScope)

        // The shared selection flow is reduced to its key, so each sub tab's view model hears
        // every change of selection.
        subTabViewModel.selectedSubTab
            .map { it.key }
            .distinctUntilChanged()
            .onEach { webViewModel.onSubTabSelected(it) }
            .launchIn(lifecycleScope)

        // null events are skipped; each remaining event opens its URL through openUrl.
        webViewModel.events
            .filterNotNull()
            .onEach { openUrl(it.url, it.tiaraUrl, it.isNewTab) }
            .collectWithLifecycle(viewLifecycleOwner, minState)

        val subTabKey = webViewModel.subTabKey
        // getOrPut makes the parent view model and this fragment share one flow per sub tab key,
        // whichever side requests it first.
        val pendingEvent = subTabViewModel.pendingEvents.getOrPut(subTabKey) {
            MutableStateFlow(PendingEvent())
        }
        // Only values for which consume() returns non-null are passed to the view model.
        pendingEvent
            .mapNotNull { it.consume() }
            .onEach { webViewModel.handlePendingEvent(it) }
            .collectWithLifecycle(viewLifecycleOwner, minState)
    }

}
