package net.daum.android.daum.home

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ViewComponentManager
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.browser.jsobject.HomeJavascriptObject
import net.daum.android.daum.browser.jsobject.JsFunctions
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.databinding.FragmentHomeTabBinding
import net.daum.android.daum.tiara.TiaraAppLogUtils
import net.daum.android.daum.tiara.TiaraContants
import net.daum.android.daum.ui.home.HomeMainViewModel
import net.daum.android.daum.util.ContextHelper
import net.daum.android.daum.util.JsEventUtils
import net.daum.android.daum.webkit.AppWebChromeCustomViewCallback
import net.daum.android.daum.webkit.WebWindowCallback

/**
 * One page of the home pager (HomeTabPagerAdapter builds it with its pager position under
 * HomeTabViewModel.KEY_INSTANCE_POSITION). Its tab view model follows the page; the home data and
 * the header belong to the parent HomeFragment, whose view model this page shares.
 */
@AndroidEntryPoint
class HomeTabFragment : Hilt_HomeTabFragment(), HomeComponent, WebWindowCallback {
    lateinit var binding: FragmentHomeTabBinding

    @Inject
    lateinit var getLoginStateUseCase: GetLoginStateUseCase

    /** The page is resumed; with the current-tab state it activates or pauses the web. */
    private val isResumedState = MutableStateFlow(false)

    val tabViewModel: HomeTabViewModel by viewModels()

    val mainViewModel: HomeMainViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /** The parent HomeFragment, which shows and hides the header as the page scrolls. */
    val headerListener: HomeHeaderListener?
        get() = parentFragment as? HomeHeaderListener

    /** The page's web view with its clients; HomeWebViewClient reads it when a page finishes. */
    var web: HomeTabWeb? = null

    /** Set while a page load has started and not yet been shown to the user. */
    var isPageHidden = false

    /** Set once the loaded page has been shown as the current tab. */
    var isVisibleState = false

    /** The page is what the user sees: resumed, and the current tab of the pager. */
    val isVisibleToUser: Boolean
        get() = isResumed && tabViewModel.isCurrentTab()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentHomeTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A pull on the current tab reloads the home data.
        binding.refreshLayout.setOnRefreshListener {
            tabViewModel.reloadHome()
        }
        // The top button scrolls the page back up and shows the header again.
        binding.topButton.setOnClickListener {
            binding.scrollView.scrollTo(0, 0)
            headerListener?.setHeaderVisible(true)
        }
        web = createWeb()
        val activeState = MutableStateFlow<Unit?>(null)
        viewLifecycleOwner.lifecycleScope.launch {
            // The page loads its category the first time it is the current tab; then the tab's
            // activation is told to the page whenever the current tab or the resumed state changes.
            HomeTabCurrentTabFlow(tabViewModel.uiStateFlow).collect { isCurrentTab ->
                if (isCurrentTab && web?.webView?.url == null) loadPage()
                CombineStateFlow1(activeState, isResumedState, this@HomeTabFragment).emit(isCurrentTab)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            FlowMap2(tabViewModel.uiStateFlow).collect { binding.topButton.isVisible = it }
        }
        // Back steps the page back while its category keeps links in the page and it can go back.
        val backCallback = requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, false, CreateCallbacksLambda(this))
        viewLifecycleOwner.lifecycleScope.launch {
            FlowMap10(tabViewModel.uiStateFlow, this@HomeTabFragment).collect { backCallback.isEnabled = it }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            isResumedState.collect { isResumed ->
                val isCurrentTab = MutableStateFlow(tabViewModel.isCurrentTab())
                CombineStateFlow2(activeState, isCurrentTab, this@HomeTabFragment).emit(isResumed)
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tabViewModel.events.collect { event ->
                    when (event) {
                        // The home data is requested again, and its end is announced.
                        HomeTabEvent.ReloadHome -> mainViewModel.reloadHome(true)
                    }
                }
            }
        }
        // The home screen's events reach the page through its JsFunctions; a page that is not
        // resumed keeps them pending until it is activated again (HomeTabWeb.sendTabUrlToJs).
        viewLifecycleOwner.lifecycleScope.launch {
            mainViewModel.events.collect { event ->
                val web = web ?: return@collect
                when (event) {
                    is HomeMainEvent.DynamicContentRefresh -> web.jsFunctions.isHistoryBack = event.isHistoryBack
                    is HomeMainEvent.FontSizeChanged -> web.jsFunctions.fontSize = event.fontSize
                    HomeMainEvent.AccessibilityRefresh -> Unit
                }
                web.jsFunctions.refreshDynamicContent(web.webView)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        isResumedState.value = true
    }

    override fun onPause() {
        isResumedState.value = false
        super.onPause()
    }

    override fun onDestroyView() {
        web?.webView?.destroy()
        web = null
        super.onDestroyView()
    }

    /**
     * The page's web view in the content container, with the home clients: links go through
     * HomeTabWebUriHandler, page loads report to this page's view model, and the page asks the
     * login state through JsFunctions.
     */
    private fun createWeb(): HomeTabWeb {
        val context = requireContext()
        val id = tabViewModel.getCurrentCategoryId().orEmpty()
        val loginCallback = HomeTabWebLoginCallback(this)
        val uriHandler = HomeTabWebUriHandler(loginCallback, this, emptyList(), null)
        // The page's bridge: focused category, header collapse, floating buttons, home reload.
        val javascriptObjects = listOf(HomeJavascriptObject(HomeTabHomeJavascriptCallback(this)))
        val customViewCallback = object : AppWebChromeCustomViewCallback {
            override fun onVisibilityChanged(visible: Boolean) {}
        }
        val webView = HomeWebView(context as ViewComponentManager.FragmentContextWrapper)
        // Scrolling shows the top button from two screens down and hides the header.
        webView.onScrollChangedCallback = WebViewScrollListener(webView, this)
        return HomeTabWeb(
            url = id,
            layout = binding.contentContainer,
            view = webView,
            webViewClient = HomeWebViewClient(id, this, uriHandler, javascriptObjects, this, tabViewModel),
            webChromeClient = HomeWebChromeClient(
                id, context, ContextHelper.FragmentContextHelper(this), uriHandler, tabViewModel, this, customViewCallback,
            ),
            javascriptObjects = javascriptObjects,
            webLoginCallback = loginCallback,
            jsFunctions = JsFunctions(LoginStateCheck(this)),
        )
    }

    /** Loads this page's category, when the home data holds it. */
    private fun loadPage() {
        val url = HomeDataManager.getCategoryAt(tabViewModel.getCurrentPosition())?.url ?: return
        web?.webView?.loadUrl(url)
    }

    // The home pages open no windows of their own.
    override fun onCreateWindow(view: WebView, msg: Message): Boolean = false

    override fun onCloseWindow() {}

    /** Tells the loaded page, after delayMillis, to draw its ads for this tab's category. */
    fun sendDrawAdEvent(delayMillis: Long) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            JsEventUtils.dispatchDrawAd(web?.webView, tabViewModel.getCurrentCategoryId().orEmpty())
        }
    }

    /** Logs the page view of this tab's category. */
    fun sendTiaraLog() {
        TiaraAppLogUtils.trackPageEvent(
            TiaraContants.PAGE_HOME,
            tabViewModel.getCurrentCategoryId(),
            System.currentTimeMillis(),
            null,
        )
    }

    /**
     * Runs a job that opens another screen, after performBrowserJobBlock's short delay when
     * shouldDelay is set.
     */
    fun performBrowserJob(job: () -> Unit, shouldDelay: Boolean) {
        lifecycleScope.launch {
            performBrowserJobBlock(shouldDelay, job)
        }
    }

    /**
     * Opens url in the browser with its referrer; newWindow opens it as a new tab with no parent
     * (the home page is no browser tab).
     */
    fun openUrl(url: String, referrer: String?, newWindow: Boolean) {
        val context = context ?: return
        val request = if (newWindow) {
            BrowserRequest.OpenUrlAsNewTab(url, referrer, byScheme = false)
        } else {
            BrowserRequest.OpenUrl(url, referrer)
        }
        BrowserActivity.start(context, request)
    }

    override fun showFloatingButtonsForHome() {
        (parentFragment as? HomeComponent)?.showFloatingButtonsForHome()
    }

    override fun hideFloatingButtonsForHome() {
        (parentFragment as? HomeComponent)?.hideFloatingButtonsForHome()
    }

    companion object {
        @JvmStatic
        fun openUrl(fragment: HomeTabFragment, url: String, referrer: String?, newWindow: Boolean) {
            fragment.openUrl(url, referrer, newWindow)
        }
    }
}
