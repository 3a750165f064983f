/*
 * Shows a notice tab as a web page inside a fragment and routes links that leave it. onCreateView
 * binds the layout. onViewCreated wraps a new web view in an OffscreenWebView and links it to the
 * view model's state and effects, the main view model's state, the swipe-refresh control and a
 * Compose error view. openUrl sends main-page URLs to MainActivity and every other URL to
 * BrowserActivity with a page referrer. Usage tracking runs from resume to pause, and the
 * offscreen web view lives from onViewCreated until onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Objects
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.core.ui.model.main.MainParams
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.core.ui.widget.NestedScrollHost
import net.daum.android.daum.ui.main.MainActivity

class NoticeWebTabFragment : BaseFragment() {

    lateinit var binding: FragmentNoticeWebTabBinding

    private val viewModel: NoticeWebTabViewModel by viewModels()

    private val subTabViewModel: SubTabViewModel by viewModels()

    private val mainViewModel: MainViewModel by activityViewModels()

    private var offscreenWebView: OffscreenWebView? = null

    /**
     * Does nothing while the fragment is not added, is detached or has no context.
     */
    fun openUrl(url: String) {
        if (isAdded && !isDetached) {
            val context = context
            if (context != null) {
                // A main URL starts MainActivity and returns early, so no browser is opened for
                // it.
                if (UrlUtils.isMainUrl(url)) {
                    MainActivity.start(context, MainParams(url))
                    return
                }
                val pageId = tabInfoOf(viewModel.tabKey).page.id
                // The referrer is the server base URL, then /page/, then the tab's page id, so
                // page id 5 gives "<base>/page/5".
                val referrer = "${ServerConfig.get(context).baseUrl}/page/$pageId"
                BrowserActivity.start(context, BrowserRequest.OpenUrl(url, 12, referrer, false))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_notice_web_tab, container, false)
        // Binds the views by id, failing on the first one missing.
        var id = R.id.error_view
        val errorView = ViewBindingUtils.findChildViewById(R.id.error_view, view) as ComposeView?
        if (errorView != null) {
            id = R.id.swipe_refresh_layout
            val swipeRefreshLayout =
                ViewBindingUtils.findChildViewById(R.id.swipe_refresh_layout, view) as SwipeRefreshLayout?
            if (swipeRefreshLayout != null) {
                id = R.id.web_view_container
                val webViewContainer =
                    ViewBindingUtils.findChildViewById(R.id.web_view_container, view) as NestedScrollHost?
                if (webViewContainer != null) {
                    // The layout's root must be a DaumViewPager2NestedLayout, or this cast throws.
                    val root = view as DaumViewPager2NestedLayout
                    binding = FragmentNoticeWebTabBinding(root, errorView, swipeRefreshLayout, webViewContainer, 7)
                    return root
                }
            }
        }
        // null is returned only if fail returns normally.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference makes later calls such as onMultiWindowModeChanged do nothing
        // until a new view is created.
        offscreenWebView?.destroy()
        offscreenWebView = null
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        super.onMultiWindowModeChanged(isInMultiWindowMode)
        offscreenWebView?.setFullscreen(isInMultiWindowMode)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with startUsageTracking in onResume, so tracking covers only the resumed period.
        subTabViewModel.endUsageTracking()
    }

    override fun onResume() {
        super.onResume()
        subTabViewModel.startUsageTracking()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewInsets.setOnApplyWindowInsetsListener(
            binding.root as DaumViewPager2NestedLayout,
            WindowInsetsHandler(18),
        )

        // This scope combines the fragment's lifecycle scope with the immediate main dispatcher,
        // and the offscreen web view is given it.
        val boundScope =
            ScopeUtils.plus(LifecycleScopes.of(this), MainDispatchers.main.immediate)

        val tabUrl = viewModel.tabUrl
        val firstNavigationPolicy = NavigationPolicy(
            listOf(NavigationHandler(this, 0)),
            null,
            tabUrl,
            null,
            NavigationHandler(this, 1),
            10,
        )

        // A fresh key is made for each view creation and shared by the OffscreenWebView and both
        // client bridges, so all three refer to the same instance.
        val tabKey = WebViewKeys.generate()
        viewModel.setTopVisible(0)

        val context = (binding.root as DaumViewPager2NestedLayout).context
        // Throws if the root view has no context.
        val webView = ScrollAwareWebView(Objects.requireNonNull(context))
        webView.setFocusable(true)
        webView.setFocusableInTouchMode(true)
        webView.setOnScrollChangedCallback(ScrollCallback(this, 7))

        val offscreenView = OffscreenWebView(
            tabKey,
            binding.webViewContainer as NestedScrollHost,
            webView,
            WebViewClientBridge(tabKey, firstNavigationPolicy, this, viewModel),
            WebChromeClientBridge(tabKey, requireContext(), firstNavigationPolicy, viewModel, null, 104),
            tabUrl,
            boundScope,
        )
        offscreenWebView = offscreenView

        // This flow is collected in the fragment's lifecycle scope rather than only while the view
        // is STARTED, unlike the flows launched with viewLifecycleOwner below.
        FlowUtils.launchIn(
            CombinedFlow(
                FlowUtils.distinctUntilChanged(PageStateFlow(fragmentStateFlow(), 9)),
                FlowUtils.distinctUntilChanged(MappedFlow(viewModel.uiState, 28)),
                OffscreenStateCollector(offscreenView, null, 0),
                1,
            ),
            LifecycleScopes.of(this),
        )

        LifecycleFlows.launchWithState(
            CombinedFlow(
                FlowUtils.distinctUntilChanged(MappedFlow(viewModel.uiState, 29)),
                FlowUtils.distinctUntilChanged(NoticeTabFlow(viewModel.uiState, 0)),
                OffscreenStateCollector(offscreenView, null, 1),
                1,
            ),
            viewLifecycleOwner,
            LifecycleState.STARTED,
        )

        // The first load is posted as an effect before the effects collector further down is
        // launched.
        viewModel.addEffect(LoadRequest(viewModel.webUrl))

        (binding.swipeRefresh as SwipeRefreshLayout).setOnChildScrollUpCallback(SwipeRefreshHandler(this))
        (binding.swipeRefresh as SwipeRefreshLayout).setOnRefreshListener(SwipeRefreshHandler(this))
        (binding.swipeRefresh as SwipeRefreshLayout).setColorSchemeColors(
            FeedRenderer.resolveColor(requireContext(), R.attr.daumIconBlue),
        )

        LifecycleFlows.launchWithState(
            EachFlow(
                FlowUtils.distinctUntilChanged(MappedFlow(viewModel.uiState, 27)),
                ViewStateAction(this, null, 17),
                3,
            ),
            viewLifecycleOwner,
            LifecycleState.STARTED,
        )

        // The error state starts as null. ErrorStateAction fills it from the UI state, and
        // ErrorContent reads it inside the Compose error view.
        val errorState = StateFlows.create(null)
        LifecycleFlows.launchWithState(
            EachFlow(
                FlowUtils.distinctUntilChanged(MappedFlow(viewModel.uiState, 26)),
                ErrorStateAction(this, errorState, null, 6),
                3,
            ),
            viewLifecycleOwner,
            LifecycleState.STARTED,
        )

        ComposeViews.setContent(
            binding.errorView as ComposeView,
            CompositionStrategy.DEFAULT,
            ComposableContent(-331941573, ErrorContent(5, errorState, this), true),
            2,
        )

        // Main view model state is collected in the fragment's scope, so this collection is not
        // limited to the STARTED state.
        FlowUtils.launchIn(
            EachFlow(
                FlowUtils.distinctUntilChanged(MappedFlow(mainViewModel.uiStateFlow, 25)),
                NoticeTabAction(this, null, 2),
                3,
            ),
            LifecycleScopes.of(this),
        )

        LifecycleFlows.launchWithState(
            EachFlow(MappedFlow(viewModel.effects, 24), NoticeTabAction(this, null, 0), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED,
        )

        // The tab state is collected for as long as the view lifecycle lasts, with no minimum
        // state.
        LifecycleFlows.launchWithOwner(
            EachFlow(
                TabStateFlow(mainViewModel.getTabState(viewModel.tabKey), 4),
                NoticeTabAction(this, null, 1),
                3,
            ),
            viewLifecycleOwner,
        )
    }
}
