/*
 * Builds the community screen by inflating a layout, binding its child views and wiring a tab
 * strip, a pager and a collapsing app bar to state from view models. onCreateView must finish
 * first, because onViewCreated reads every view through the binding it sets. Most UI updates are
 * projections of mainViewModel.uiState, each passed through distinctUntilChanged and launched
 * against the view lifecycle owner with Lifecycle.State.STARTED. Tab events and the selected tab
 * come from the activity-scoped tabViewModel, and pause and resume are forwarded to
 * contentViewModel.
 */
package net.daum.android.daum.ui.main.community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton
import unnamed.AppBarBinder
import unnamed.AppBarOffsetCallback
import unnamed.ContentViewModel
import unnamed.ErrorStateFlow
import unnamed.ErrorStateUpdater
import unnamed.ErrorViewContent
import unnamed.EventFlow
import unnamed.EventHandler
import unnamed.FragmentCommunityBinding
import unnamed.InsetsListener
import unnamed.LoadingStateFlow
import unnamed.LoadingStateUpdater
import unnamed.MainViewModel
import unnamed.PageChangeHandler
import unnamed.SearchBackgroundHolder
import unnamed.SearchClickListener
import unnamed.SearchStateFlow
import unnamed.SearchStateUpdater
import unnamed.SelectedTabFlow
import unnamed.SelectedTabHandler
import unnamed.TabConfigurationCallback
import unnamed.TabEventFlow
import unnamed.TabEventHandler
import unnamed.TabLayoutStateFlow
import unnamed.TabLayoutUpdateFlow
import unnamed.TabPagerAdapter
import unnamed.TabPagerMediator
import unnamed.TabSelectedListener
import unnamed.TabViewModel
import unnamed.TabsFlow
import unnamed.TabsUpdater
import unnamed.TitleFlow
import unnamed.TitleUpdater
import unnamed.ToolbarFlow
import unnamed.ToolbarUpdateFlow
import unnamed.launchWithLifecycle
import unnamed.launchWithOwner
import unnamed.setComposeContent

@AndroidEntryPoint
class CommunityFragment : Hilt_CommunityFragment() {
    /**
     * Assigned only in onCreateView, and only when every required child view was found; reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentCommunityBinding
    
    /**
     * Stays null until onViewCreated creates the mediator that links the tab layout to the pager.
     */
    private var pagerMediator: TabPagerMediator? = null

    /**
     * Scoped to this fragment; it supplies uiState, events and tabId, which drive almost every
     * collector in onViewCreated.
     */
    private val mainViewModel: MainViewModel by viewModels()
    private val contentViewModel: ContentViewModel by viewModels()
    /**
     * Scoped to the host activity, so every fragment of that activity using activityViewModels
     * gets this same instance and its tab events.
     */
    private val tabViewModel: TabViewModel by activityViewModels()

    /**
     * Inflates without attaching to the parent (false), as a fragment's view is added by the
     * fragment manager; the root must be a DaumViewPager2NestedLayout.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val root = inflater.inflate(R.layout.community_fragment, viewGroup, false)
        // Each required child is looked up in turn; the id of the first missing one is reported.
        var id = R.id.app_bar_content
        val appBarContent = ViewBindings.findChildViewById<CollapsingToolbarLayout>(root, id)
        if (appBarContent != null) {
            id = R.id.app_bar_layout
            val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(root, id)
            if (appBarLayout != null) {
                id = R.id.divider
                val divider = ViewBindings.findChildViewById<View>(root, id)
                if (divider != null) {
                    id = R.id.error_view
                    val errorView = ViewBindings.findChildViewById<ComposeView>(root, id)
                    if (errorView != null) {
                        id = R.id.hidden_toolbar
                        val hiddenToolbar = ViewBindings.findChildViewById<MaterialToolbar>(root, id)
                        if (hiddenToolbar != null) {
                            id = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<CircularProgressIndicator>(root, id)
                            if (progressBar != null) {
                                id = R.id.search_button
                                val searchButton = ViewBindings.findChildViewById<HiddenMenuImageButton>(root, id)
                                if (searchButton != null) {
                                    id = R.id.search_button_background
                                    val searchButtonBackground = ViewBindings.findChildViewById<LinearLayout>(root, id)
                                    if (searchButtonBackground != null) {
                                        id = R.id.search_button_container
                                        val searchButtonContainer = ViewBindings.findChildViewById<FrameLayout>(root, id)
                                        if (searchButtonContainer != null) {
                                            id = R.id.tab_layout
                                            val tabLayout = ViewBindings.findChildViewById<MainTabTabLayout>(root, id)
                                            if (tabLayout != null) {
                                                id = R.id.title
                                                val title = ViewBindings.findChildViewById<TextView>(root, id)
                                                if (title != null) {
                                                    id = R.id.view_pager
                                                    val viewPager = ViewBindings.findChildViewById<DaumViewPager2>(root, id)
                                                    if (viewPager != null) {
                                                        // The cast throws ClassCastException if the layout's
                                                        // root is of another type; this same view is both
                                                        // the binding root and the returned view.
                                                        val layout = root as DaumViewPager2NestedLayout
                                                        binding = FragmentCommunityBinding(
                                                            layout,
                                                            appBarContent,
                                                            appBarLayout,
                                                            divider,
                                                            errorView,
                                                            hiddenToolbar,
                                                            progressBar,
                                                            searchButton,
                                                            searchButtonBackground,
                                                            searchButtonContainer,
                                                            tabLayout,
                                                            title,
                                                            viewPager
                                                        )
                                                        return layout
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then names the first missing view, e.g.
        // a missing divider gives the message for R.id.divider.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()
        contentViewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        contentViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The listener is set on the root view, so window insets reach this screen through it.
        ViewCompat.setOnApplyWindowInsetsListener(binding.rootView, InsetsListener())
        val searchBackground = SearchBackgroundHolder(binding.searchButtonBackground)
        // SearchBackgroundHolder wraps the search button background, and AppBarOffsetCallback
        // receives both this fragment and that holder.
        AppBarBinder.bind(binding.appBarLayout, contentViewModel, AppBarOffsetCallback(this, searchBackground))
        // Because of distinctUntilChanged, TitleUpdater runs only when the title projection of
        // uiState differs from the last one it saw.
        TitleFlow(mainViewModel.uiState).distinctUntilChanged()
            .onEach(TitleUpdater(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The deduplicated toolbar projection is wrapped by ToolbarUpdateFlow together with this
        // fragment, so no separate onEach step is applied here.
        val toolbarFlow = ToolbarFlow(mainViewModel.uiState).distinctUntilChanged()
        ToolbarUpdateFlow(toolbarFlow, this)
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The click listener is set before SearchStateFlow starts, so the button already responds
        // when the first search state is applied.
        binding.searchButton.setOnClickListener(SearchClickListener(this))
        SearchStateFlow(mainViewModel.uiState).distinctUntilChanged()
            .onEach(SearchStateUpdater(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The error view's Compose content is set once here; ErrorStateFlow below supplies the
        // state it shows.
        setComposeContent(
            binding.errorView,
            ViewCompositionStrategy.Default,
            composableLambdaInstance(445218661, true, ErrorViewContent(this)),
            2
        )
        ErrorStateFlow(mainViewModel.uiState).distinctUntilChanged()
            .onEach(ErrorStateUpdater(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // Loading state is collected apart from the error state, so each updater runs only when
        // its own projection changes.
        LoadingStateFlow(mainViewModel.uiState).distinctUntilChanged()
            .onEach(LoadingStateUpdater(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        binding.tabLayout.a(TabSelectedListener(this))
        // As with the toolbar, the deduplicated tab layout state is wrapped together with this
        // fragment instead of getting an onEach handler.
        val tabLayoutFlow = TabLayoutStateFlow(mainViewModel.uiState).distinctUntilChanged()
        TabLayoutUpdateFlow(tabLayoutFlow, this)
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // The mediator gets the tab layout, the inner pager, a dimension resource for end padding
        // on the last tab and a TabConfigurationCallback.
        val mediator = TabPagerMediator(binding.tabLayout, binding.viewPager.getPager(), R.dimen.sub_tab_layout_last_tab_end_padding, TabConfigurationCallback(this, 0), 4)
        pagerMediator = mediator
        val pager = binding.viewPager.getPager()
        // With a limit of 1, ViewPager2 keeps one page on each side of the current page created,
        // beside the visible one.
        pager.setOffscreenPageLimit(1)
        val adapter = TabPagerAdapter(this, contentViewModel, mediator)
        // The adapter is filled with the tabs in the current uiState before it is set on the
        // pager, so the first layout already has pages; later changes arrive through TabsFlow.
        adapter.submit(mainViewModel.uiState.value.tabs)
        pager.setAdapter(adapter)
        
        // The margin is read from resources in pixels, and MarginPageTransformer uses it as the
        // gap between neighbouring pages while swiping.
        val pageMargin = pager.getResources().getDimensionPixelSize(R.dimen.sub_tab_page_margin)
        pager.setPageTransformer(MarginPageTransformer(pageMargin))
        
        pager.registerOnPageChangeCallback(PageChangeHandler(this))
        // Tab events come from the activity-scoped view model, so they can be emitted from outside
        // this fragment.
        val selectedTabFlow = tabViewModel.tabEvents
        TabEventFlow(selectedTabFlow, this)
            .onEach(TabEventHandler(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // TabsUpdater runs only when the tab list in uiState changes from its last value, after
        // the initial submit above.
        TabsFlow(mainViewModel.uiState).distinctUntilChanged()
            .onEach(TabsUpdater(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // attach runs only after the pager has its adapter, page transformer and page change
        // callback.
        mediator.attach()
        // Events are not passed through distinctUntilChanged, so two equal events in a row each
        // reach EventHandler.
        EventFlow(mainViewModel.events)
            .onEach(EventHandler(this))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)
        // Unlike the other collectors, this one uses launchWithOwner and is given no
        // Lifecycle.State.
        SelectedTabFlow(tabViewModel.observeTab(mainViewModel.tabId))
            .onEach(SelectedTabHandler(this))
            .launchWithOwner(viewLifecycleOwner)
    }
}
