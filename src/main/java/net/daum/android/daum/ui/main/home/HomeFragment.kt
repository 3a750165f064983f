/*
 * Shows the home screen as a Compose view inside a Hilt-injected fragment. It uses a HomeViewModel
 * and HomeSharedViewModel scoped to this fragment, plus a MainViewModel scoped to the activity.
 * onCreateView builds the Compose content from the home view model. onViewCreated clears loadable
 * feed items, then starts collecting ui state, main tab key, tab state and visibility flows into
 * the ad loader manager and the view models. Pause and resume go to the shared view model, and
 * resume may rebuild the header items and feed request parameters. Web links and new-window
 * requests go through HomeNavigation, and native ads take their own path.
 */
package net.daum.android.daum.ui.main.home

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.ui.platform.ComposeView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import net.daum.android.daum.core.ui.model.browser.BrowserRequest

import unnamed.AppLogger
import unnamed.ComposableContent
import unnamed.ComposeViewSupport
import unnamed.ContentConfig
import unnamed.ContentConfigHolder
import unnamed.DefaultFactoryOwner
import unnamed.FeedRequestParams
import unnamed.FlowSupport
import unnamed.HomeActivityResultCallback
import unnamed.HomeContentFactory
import unnamed.HomeNavigation
import unnamed.HomeScreenContent
import unnamed.HomeSettings
import unnamed.HomeSharedViewModel
import unnamed.LazyViewModel
import unnamed.LifecycleCollect
import unnamed.LifecycleScopes
import unnamed.LoadableFeedItem
import unnamed.MainTabKeyMapping
import unnamed.MainTabStateAction
import unnamed.MainViewModel
import unnamed.MultipleNativeAdLoaderManager
import unnamed.OnEachFlow
import unnamed.OpenPageCallback
import unnamed.ScreenLifecycle
import unnamed.StartForResultContract
import unnamed.TabStateMapping
import unnamed.UiStateMapping
import unnamed.UrlConfig
import unnamed.ViewModelExtras
import unnamed.ViewModelOwner
import unnamed.VisibilityMapping
import unnamed.isChildTab
import unnamed.safeMainTabData

/**
 * Passed to HomeScreenContent as its listener, so the content's link and window requests come back
 * to openUrl and onCreateWindow.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(),
    HomeContentListener {

    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var contentFactory: HomeContentFactory

    @Inject
    lateinit var multipleNativeAdLoaderManager: MultipleNativeAdLoaderManager

    // Scoped to this fragment
    val homeViewModel: HomeViewModel by run {
        // The owner resolves to this fragment, so store, factory and extras all come from it. If
        // the cast to DefaultFactoryOwner fails, the fragment's own factory and empty extras are
        // used.
        val owner = lazy<ViewModelOwner>(LazyThreadSafetyMode.NONE) { this }
        LazyViewModel(
            HomeViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? DefaultFactoryOwner)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: ViewModelExtras.Empty },
        )
    }

    // Scoped to this fragment
    val sharedViewModel: HomeSharedViewModel by run {
        // Same owner resolution as homeViewModel, so this instance is cleared with the fragment's
        // store, not the activity's.
        val owner = lazy<ViewModelOwner>(LazyThreadSafetyMode.NONE) { this }
        LazyViewModel(
            HomeSharedViewModel::class,
            { owner.value.viewModelStore },
            { (owner.value as? DefaultFactoryOwner)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory },
            { (owner.value as? DefaultFactoryOwner)?.defaultViewModelCreationExtras ?: ViewModelExtras.Empty },
        )
    }

    // Scoped to the hosting activity
    val tabViewModel: MainViewModel by LazyViewModel(
        MainViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory },
        { requireActivity().defaultViewModelCreationExtras },
    )

    /**
     * Registered as a field initializer, so registration happens while the fragment is
     * constructed, before it reaches CREATED, as the Activity Result API requires.
     */
    val activityResultLauncher = registerForActivityResult(StartForResultContract(), HomeActivityResultCallback(this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // When the fragment is not attached, no view is created and null is returned.
        val context = context ?: return null
        val view = ComposeView(context)
        val viewModel = homeViewModel
        // Shared configuration, created once on first use
        val config = ContentConfigHolder.instance ?: ContentConfig().also { ContentConfigHolder.instance = it }
        // The content gets both the view model and this fragment before the view is returned.
        ComposeViewSupport.applyContent(
            view,
            config,
            ComposableContent(650847163, HomeScreenContent(viewModel, this), true),
            2
        )
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases ad loader state when the view goes away. The same clear also runs on every
        // distinct ui state change collected in onViewCreated.
        multipleNativeAdLoaderManager.clear(null)
    }

    override fun onPause() {
        super.onPause()
        sharedViewModel.onPause()
        val viewModel = homeViewModel
        val index = viewModel.currentFeedIndex.value
        // getOrNull skips the log when the index is out of range. For example, index 5 with three
        // feed items returns early.
        val item = viewModel.currentUiState().feedState.items.getOrNull(index) ?: return
        AppLogger.log("Home paused (feed exposed: " + item.key.name + "(#" + index + "))")
    }

    override fun onResume() {
        super.onResume()
        sharedViewModel.onResume()
        val viewModel = homeViewModel
        // Only when the flag is set, header items go through refreshItems. The feed request
        // parameters are rebuilt from the current selected preference and the HomeSettings value.
        if (viewModel.shouldRefreshOnResume) {
            viewModel.updateHeaderState(
                viewModel.currentUiState().headerState.copy(
                    items = viewModel.refreshItems(viewModel.currentUiState().headerState.items)
                )
            )
            viewModel.updateFeedState(
                viewModel.currentUiState().feedState.copy(
                    requestParams = FeedRequestParams(
                        viewModel.homePreferences.selectedValue.value,
                        viewModel.settingsStore.get(HomeSettings::class).value
                    )
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = homeViewModel
        val feedState = viewModel.currentUiState().feedState
        val feedPage = viewModel.currentUiState().feedState.feedPage
        // Replace loadable items with copies whose content is cleared
        val updatedPage = if (feedPage != null) {
            feedPage.copy(items = feedPage.items.map { item ->
                if (item is LoadableFeedItem) {
                    val cleared = item.copyWithContent(null)
                    cleared.state().setRequested(true)
                    cleared
                } else {
                    item
                }
            })
        } else {
            null
        }
        // The write builds on the feedState read above and replaces only feedPage.
        viewModel.updateFeedState(feedState.copy(feedPage = updatedPage))

        // Because of distinct, clear runs only when the mapped state changes. Collection is tied
        // to the fragment's lifecycle scope, not to the view's.
        val uiStateChanges = FlowSupport.distinct(UiStateMapping(homeViewModel.uiState, 1))
        FlowSupport.collectIn(
            OnEachFlow(uiStateChanges, multipleNativeAdLoaderManager::clear),
            LifecycleScopes.of(this)
        )

        val mainTabKeyChanges = FlowSupport.distinct(MainTabKeyMapping(tabViewModel.currentMainTabKey, 1))
        // Tied to the view lifecycle with STARTED as its minimum state. Only distinct main tab
        // keys reach onMainTabChanged.
        LifecycleCollect.launchAtLeast(
            OnEachFlow(mainTabKeyChanges, homeViewModel::onMainTabChanged),
            viewLifecycleOwner,
            ScreenLifecycle.State.STARTED
        )

        // This flow skips distinct, so every emission reaches MainTabStateAction.
        val tabStates = TabStateMapping(tabViewModel.stateFlow(homeViewModel.mainTabModel), 1)
        LifecycleCollect.launch(
            OnEachFlow(tabStates, MainTabStateAction(this, null)),
            viewLifecycleOwner
        )

        // visibilityFlow() comes from the base class. Only changed values reach
        // onVisibilityChanged.
        val visibilityChanges = FlowSupport.distinct(VisibilityMapping(visibilityFlow(), 1))
        FlowSupport.collectIn(
            OnEachFlow(visibilityChanges, homeViewModel::onVisibilityChanged),
            LifecycleScopes.of(this)
        )
    }

    /**
     * Returns true only when an activity exists and is not a child tab. Returning false tells the
     * WebView that no new window was created.
     */
    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        val activity = activity
        if (activity != null && !isChildTab(activity)) {
            // resultMsg is stored on the shared OpenMessage object before navigating, because the
            // request carries no message of its own.
            BrowserRequest.OpenMessage.resultMsg = resultMsg
            homeNavigation.navigate(view.context, BrowserRequest.OpenMessage)
            return true
        }
        return false
    }

    override fun openUrl(
        title: String,
        url: String?,
        isNativeAd: Boolean,
    ) {
        if (isNativeAd) {
            // Native ads go through openNativeAd with a callback that holds this fragment, the
            // title and the url.
            homeNavigation.openNativeAd(activity, OpenPageCallback(this, title, url))
        } else {
            openPage(title, url)
        }
    }

    fun openPage(title: String, url: String?) {
        // Without a context it returns quietly and does not navigate.
        val context = context ?: return
        val navigation = homeNavigation
        // Without a url, fall back to the page of the current main tab
        val pageUrl = url ?: run {
            val baseContext = requireContext()
            val tabId = homeViewModel.mainTabModel.safeMainTabData.component.id
            "${UrlConfig.of(baseContext).baseUrl()}/page/$tabId"
        }
        navigation.navigate(context, BrowserRequest.OpenUrl(title, 12, pageUrl, false))
    }
}
