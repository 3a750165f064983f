/*
 * Hosts the home feed as a Compose screen and opens links in BrowserActivity, asking for login
 * first for in-app domains. Lifecycle callbacks drive the view models: pause records which feed
 * item was exposed, resume optionally refreshes status and feed environment, and view creation
 * marks reloadable feed items pending before wiring flows of ad-slot, tab and visibility events.
 * WebView new-window requests are passed on to BrowserActivity through the shared OpenMessage
 * request.
 */
package unnamed

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

@AndroidEntryPoint
class HomeFragment : BaseFragment(), BrowserWindowListener {

    /**
     * Filled by Hilt when the fragment attaches; touching these lateinit fields earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    internal lateinit var adSlotManager: AdSlotManager

    private val homeViewModel: MainHomeFeedViewModel by viewModels()
    private val lifecycleViewModel: SubTabViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with other fragments of the same
     * activity, unlike the two above.
     */
    private val tabViewModel: MainViewModel by activityViewModels()

    /**
     * Registered as a field initializer because registration must happen before the fragment is
     * created; the result callback does nothing.
     */
    private val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    /**
     * For in-app domains the browser opens from the login request's callback rather than
     * immediately; other URLs open at once.
     */
    fun openUrlWithLogin(inAppUrl: String, title: String?, isInAppDomain: Boolean) {
        if (isInAppDomain) {
            homeNavigation.login.launcher.requestLogin(activity) { openBrowser(inAppUrl, title) }
        } else {
            openBrowser(inAppUrl, title)
        }
    }

    fun openBrowser(openUrl: String, titleName: String?) {
        // Returns silently when the fragment is detached.
        val context = context ?: return
        // With no title, the fallback is a page URL: the service base URL, then /page/, then the
        // id of the current main tab's page.
        val title = titleName ?: run {
            val requiredContext = requireContext()
            val model: MainTabKeyUiModel = homeViewModel.mainTabKey
            val pageId = model.toTabInfo().page.id
            "${ServiceUrls.of(requiredContext).baseUrl}/page/$pageId"
        }
        BrowserActivity.start(context, BrowserRequest.OpenUrl(openUrl, 12, title, false))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns no view when detached; the fragment itself is passed to HomeScreen along with
        // the view model.
        val ctx = context ?: return null

        val viewModel = homeViewModel
        return ComposeView(ctx).apply {
            content {
                AppTheme {
                    HomeScreen(
                        viewModel = viewModel,
                        fragment = this@HomeFragment,
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ad slots are cleared with a null argument once the view is gone.
        adSlotManager.clear(null)
    }

    override fun onPause() {
        super.onPause()
        lifecycleViewModel.onLifecyclePause()
        val homeViewModel = homeViewModel
        val position = homeViewModel.exposedPosition.value
        // getOrNull makes a negative or out-of-range exposed position log nothing. With a key
        // named FEED and position 3, the message reads "Home paused (feed exposed: FEED(#3))". It
        // goes to the app logger under the tag DU_CrashTracker and, when a crash-tracker client
        // exists, to its recorder too.
        val item = homeViewModel.currentState().feed.items.getOrNull(position)
        if (item != null) {
            val message = "Home paused (feed exposed: " + item.key.name + "(#" + position + "))"
            val logger = AppLogger.instance
            logger.tag("DU_" + "CrashTracker")
            logger.log(null, message)
            val client = CrashTracker.client
            if (client != null) {
                client.core.recorder.log(message)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleViewModel.onLifecycleResume()

        val homeViewModel = homeViewModel
        // Only when refreshOnResume is set: status content is replaced by refreshContent of the
        // current content, then the feed environment is rebuilt from the configured region and the
        // display mode stored for DisplayPreference.
        if (homeViewModel.refreshOnResume) {
            homeViewModel.updateStatus(
                homeViewModel.currentState().status.copy(
                    content = homeViewModel.refreshContent(homeViewModel.currentState().status.content),
                ),
            )
            homeViewModel.updateFeed(
                homeViewModel.currentState().feed.copy(
                    environment = FeedEnvironment(
                        homeViewModel.config.region,
                        homeViewModel.preferences.get(DisplayPreference::class).mode,
                    ),
                ),
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val homeViewModel = homeViewModel
        val feed = homeViewModel.currentState().feed
        val section = homeViewModel.currentState().feed.section
        // Each ReloadableFeedItem in the section is replaced by copyWith(null) with its state set
        // pending. Other items and the order stay as they were, and a missing section stays null.
        val updatedSection = if (section != null) {
            section.withItems(
                section.items.map { item ->
                    if (item is ReloadableFeedItem) {
                        val copied = item.copyWith(null)
                        copied.state().setPending(true)
                        copied
                    } else {
                        item
                    }
                },
            )
        } else {
            null
        }
        homeViewModel.updateFeed(feed.copy(section = updatedSection))

        // Collected in the fragment's lifecycleScope, not the view's, so this collection lasts
        // until the fragment itself is destroyed; repeated equal events are dropped.
        homeViewModel.adSlotEvents.filterNotNull().distinctUntilChanged()
            .onEach(adSlotManager::clear)
            .launchIn(lifecycleScope)
        // Repeated identical tabs are not delivered again; collection is tied to the view
        // lifecycle owner with the STARTED state.
        tabViewModel.currentTab.filterNotNull().distinctUntilChanged()
            .onEach(homeViewModel::onMainTabChanged)
            .launchOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // There is no distinctUntilChanged here, so every non-null event for this fragment's tab
        // key calls the navigator.
        tabViewModel.tabEvents(homeViewModel.mainTabKey).filterNotNull()
            .onEach { navigator.onNavigatorContent() }
            .launchOnViewLifecycle(viewLifecycleOwner)
        // Also collected in the fragment's lifecycleScope; only changes in visibility reach the
        // view model.
        visibilityState().filterNotNull().distinctUntilChanged()
            .onEach(homeViewModel::onVisibilityChanged)
            .launchIn(lifecycleScope)
    }

    override fun onCreateWindow(
        view: WebView,
        dialog: Boolean,
        isUserGesture: Boolean,
        message: Message,
    ): Boolean {
        val activity = activity

        // The message is stored before the start call so the OpenMessage request carries it. True
        // is returned only after this hand-off; false is returned when there is no activity or
        // PageLoader reports it unavailable.
        if (activity != null && !PageLoader.isUnavailable(activity)) {
            BrowserRequest.OpenMessage.message = message

            val context = view.context
            BrowserActivity.start(context, BrowserRequest.OpenMessage)

            return true
        }

        return false
    }
}
