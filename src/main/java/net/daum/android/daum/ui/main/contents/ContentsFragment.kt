/*
 * Builds a tabbed contents screen. It inflates a layout, checks that every required child view is
 * present and keeps them in a ContentsBinding. Once the view exists, it wires the app bar, the
 * search and tab edit buttons, and a tab layout paired with a pager through a TabMediator, and it
 * fills two Compose views for the error state and for snackbars. Screen state is read from
 * ContentsViewModel.uiState through one flow per aspect, each handed to LifecycleFlows with the
 * view lifecycle owner and a STARTED state. Messages come from ContentsViewModel.messages, and tab
 * events and the active item come from MainViewModel. PageViewModel is told of each pause and
 * resume.
 */
package net.daum.android.daum.ui.main.contents

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton
import unnamed.ActiveItemFlow
import unnamed.AppBarBehavior
import unnamed.AppBarScrollCallback
import unnamed.AppBarStateCollector
import unnamed.AppBarStateFlow
import unnamed.ComposeViews
import unnamed.ContentsBinding
import unnamed.ContentsInsetsListener
import unnamed.ContentsPagerAdapter
import unnamed.ContentsViewModel
import unnamed.Dimens
import unnamed.EditModeFlow
import unnamed.EditModeVisibilityFlow
import unnamed.EditTabResultCallback
import unnamed.ErrorStateCollector
import unnamed.ErrorStateFlow
import unnamed.ErrorViewContent
import unnamed.Layouts
import unnamed.LifecycleFlows
import unnamed.MainViewModel
import unnamed.MenuInfoCollector
import unnamed.MenuInfoFlow
import unnamed.MessageCollector
import unnamed.MessageFlow
import unnamed.PageChangeCallback
import unnamed.PageViewModel
import unnamed.PagerInputCollector
import unnamed.SearchBackgroundController
import unnamed.SearchClickListener
import unnamed.SessionState
import unnamed.SnackBarContent
import unnamed.Strings
import unnamed.TabBarVisibilityCollector
import unnamed.TabEditClickListener
import unnamed.TabEventCollector
import unnamed.TabEventFlow
import unnamed.TabListEmptyFlow
import unnamed.TabListFlow
import unnamed.TabListUpdateFlow
import unnamed.TabMediator
import unnamed.TabReselectedListener
import unnamed.TabSelectedListener
import unnamed.TitleCollector
import unnamed.TitleFlow
import unnamed.TitleVisibilityCollector
import unnamed.TitleVisibilityFlow
import unnamed.ViewIds
import unnamed.kg8
import unnamed.kj4
import unnamed.m8
import unnamed.m9n
import unnamed.n6d
import unnamed.p8
import unnamed.p9n
import unnamed.t9o
import unnamed.vh8
import unnamed.vnu

class ContentsFragment : Hilt_ContentsFragment() {
    /**
     * Assigned only in onCreateView, and only when every lookup succeeds. onViewCreated reads it
     * right away, which is sound because a Fragment skips onViewCreated when onCreateView returns
     * null.
     */
    lateinit var binding: ContentsBinding
    /**
     * Stays null until onViewCreated builds the mediator; nothing shown here clears it again.
     */
    var tabMediator: TabMediator? = null
    val contentsViewModel: ContentsViewModel by viewModels()
    val pageViewModel: PageViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with the activity and its other
     * fragments, unlike the two fragment-scoped view models above.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    val sessionState = SessionState()
    /**
     * Registering in a field initializer runs during construction, before the fragment reaches
     * CREATED, as the Activity Result API requires; results go to EditTabResultCallback.
     */
    val activityResultLauncher: p8<Intent> =
        registerForActivityResult(
            m8(),
            EditTabResultCallback(this)
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(Layouts.fragment_contents, container, false)
        // Holds the id of the view being looked up, reported if it is missing
        var id = ViewIds.app_bar_content
        // Each lookup result is cast to the type the binding expects and null-checked in turn. The
        // first missing view stops the chain with its id still in id; for example, if
        // search_button is absent, id ends as ViewIds.search_button, no later lookup runs, and
        // control falls through to the error report.
        val appBarContent = vnu.a(id, view) as CollapsingToolbarLayout?
        if (appBarContent != null) {
            id = ViewIds.app_bar_layout
            val appBarLayout = vnu.a(id, view) as AppBarLayout?
            if (appBarLayout != null) {
                id = ViewIds.coordinator_layout
                // The coordinator layout is only checked for presence; it is not kept in the
                // binding.
                if ((vnu.a(id, view) as CoordinatorLayout?) != null) {
                    id = ViewIds.divider
                    // The divider is kept without a cast, so the binding takes it as a plain View.
                    val divider = vnu.a(id, view)
                    if (divider != null) {
                        id = ViewIds.error_view
                        val errorView = vnu.a(id, view) as ComposeView?
                        if (errorView != null) {
                            id = ViewIds.hidden_toolbar
                            val hiddenToolbar = vnu.a(id, view) as MaterialToolbar?
                            if (hiddenToolbar != null) {
                                id = ViewIds.progress_bar
                                val progressBar = vnu.a(id, view) as CircularProgressIndicator?
                                if (progressBar != null) {
                                    id = ViewIds.search_button
                                    val searchButton = vnu.a(id, view) as HiddenMenuImageButton?
                                    if (searchButton != null) {
                                        id = ViewIds.search_button_background
                                        val searchButtonBackground = vnu.a(id, view) as LinearLayout?
                                        if (searchButtonBackground != null) {
                                            id = ViewIds.search_button_container
                                            val searchButtonContainer = vnu.a(id, view) as FrameLayout?
                                            if (searchButtonContainer != null) {
                                                id = ViewIds.snackbar_view
                                                val snackbarView = vnu.a(id, view) as ComposeView?
                                                if (snackbarView != null) {
                                                    id = ViewIds.tab_edit_button
                                                    val tabEditButton = vnu.a(id, view) as ImageButton?
                                                    if (tabEditButton != null) {
                                                        id = ViewIds.tab_layout
                                                        val tabLayout = vnu.a(id, view) as MainTabTabLayout?
                                                        if (tabLayout != null) {
                                                            id = ViewIds.title
                                                            val title = vnu.a(id, view) as TextView?
                                                            if (title != null) {
                                                                id = ViewIds.view_pager
                                                                val viewPager = vnu.a(id, view) as DaumViewPager2?
                                                                if (viewPager != null) {
                                                                    // This cast assumes the layout's root is a
                                                                    // DaumViewPager2NestedLayout; a different root
                                                                    // throws ClassCastException rather than going
                                                                    // through the missing-view report.
                                                                    val root = view as DaumViewPager2NestedLayout
                                                                    binding = ContentsBinding(
                                                                        root,
                                                                        appBarContent,
                                                                        appBarLayout,
                                                                        divider,
                                                                        errorView,
                                                                        hiddenToolbar,
                                                                        progressBar,
                                                                        searchButton,
                                                                        searchButtonBackground,
                                                                        searchButtonContainer,
                                                                        snackbarView,
                                                                        tabEditButton,
                                                                        tabLayout,
                                                                        title,
                                                                        viewPager
                                                                    )
                                                                    return root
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
                }
            }
        }
        // The message names the resource of the last id tried, which is the first view that was
        // not found.
        t9o.a("Missing required view with ID: " + view.resources.getResourceName(id))
        // Returning null means onViewCreated never runs for this view and binding stays unset.
        return null
    }

    override fun onPause() {
        super.onPause()
        // Called after super so the fragment's own pause handling finishes before the page view
        // model is told.
        pageViewModel.onFragmentPause()
    }

    override fun onResume() {
        super.onResume()
        pageViewModel.onFragmentResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        m9n.d.o(binding.rootLayout, ContentsInsetsListener())
        // A single controller is created for the search button background and handed to the app
        // bar scroll callback, so scroll handling acts on this same instance.
        val searchBackground = SearchBackgroundController(binding.searchButtonBackground)
        AppBarBehavior.bind(
            binding.appBarLayout,
            pageViewModel,
            AppBarScrollCallback(this, searchBackground)
        )
        // This is the pattern for most state below: a flow derived from uiState is passed through
        // kg8.k, paired with a collector that holds this fragment via vh8, and registered against
        // the view lifecycle rather than the fragment's, so collection ends with the view.
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(AppBarStateFlow(contentsViewModel.uiState, 0)),
                AppBarStateCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // Unlike the other uiState slices, edit mode is wrapped in EditModeVisibilityFlow, which
        // receives the fragment directly instead of a separate collector.
        LifecycleFlows.collectWithState(
            EditModeVisibilityFlow(kg8.k(EditModeFlow(contentsViewModel.uiState, 0)), this),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // The description is the tab_menu_edit string formatted with the main_tab_contents string
        // as its argument.
        binding.tabEditButton.contentDescription =
            getString(Strings.tab_menu_edit, getString(Strings.main_tab_contents))
        binding.tabEditButton.setOnClickListener(TabEditClickListener(this))
        binding.searchButton.setOnClickListener(SearchClickListener(this))
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(TitleFlow(contentsViewModel.uiState)),
                TitleCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(ErrorStateFlow(contentsViewModel.uiState)),
                ErrorStateCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // The error view's Compose content is set once here; the ErrorStateFlow collection above
        // is registered on its own and does not replace this content.
        ComposeViews.setViewContent(
            binding.errorView,
            p9n.a.a,
            kj4(-1131958274, ErrorViewContent(this), true),
            2
        )
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(TitleVisibilityFlow(contentsViewModel.uiState, 0)),
                TitleVisibilityCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(MenuInfoFlow(contentsViewModel.uiState, 0)),
                MenuInfoCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // The tab selection listener is added before the adapter and mediator exist, so it is
        // already in place when the first tabs are bound.
        binding.tabLayout.a(TabSelectedListener(this))
        // The tab list from uiState reaches the fragment through TabListUpdateFlow; the adapter
        // below receives only the list that exists at setup time.
        LifecycleFlows.collectWithState(
            TabListUpdateFlow(kg8.k(TabListFlow(contentsViewModel.uiState, 0)), this),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        val pagerTabLayout = binding.tabLayout
        val pagerViewPager = binding.viewPager.pager
        val mediator =
            TabMediator(
                pagerTabLayout,
                pagerViewPager,
                Dimens.sub_tab_layout_last_tab_end_padding,
                TabReselectedListener(this),
                4
            )
        // Stored before attach so other members can reach the mediator while the view exists.
        tabMediator = mediator
        val viewPager = binding.viewPager.pager
        // With a limit of 1, ViewPager2 keeps one page on each side of the current page created,
        // so with tabs A, B and C and B selected, all three pages are kept alive.
        viewPager.offscreenPageLimit = 1
        ContentsPagerAdapter(this, pageViewModel, mediator).apply {
            // The current tab list is read synchronously from uiState.value, so the pager already
            // has its pages when it gets the adapter and before the mediator is attached.
            submitTabs(contentsViewModel.uiState.value.tabs)
            viewPager.adapter = this
        }
        // getDimensionPixelSize turns sub_tab_page_margin into whole pixels, and
        // MarginPageTransformer shows that gap between neighbouring pages while swiping.
        viewPager.setPageTransformer(
            MarginPageTransformer(
                viewPager.resources.getDimensionPixelSize(Dimens.sub_tab_page_margin)
            )
        )
        viewPager.e(PageChangeCallback(this))
        // The active item is read from the activity-scoped MainViewModel rather than from
        // ContentsViewModel, so input from outside this screen reaches the pager through
        // PagerInputCollector.
        LifecycleFlows.collectWithState(
            vh8(
                ActiveItemFlow(mainViewModel.activeItem, this),
                PagerInputCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // Whether the tab list is empty is collected separately from the list itself and drives
        // TabBarVisibilityCollector.
        LifecycleFlows.collectWithState(
            vh8(
                kg8.k(TabListEmptyFlow(contentsViewModel.uiState)),
                TabBarVisibilityCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )
        // Attaching comes only after the adapter is set, the initial tabs are submitted and the
        // listeners are registered on both the tab layout and the pager.
        mediator.attach()
        // The composition strategy is set before the content, so it is in force when the snackbar
        // composition starts.
        binding.snackbarView.setViewCompositionStrategy(p9n.b.a)
        ComposeViews.setViewContent(
            binding.snackbarView,
            null,
            kj4(-1589518481, SnackBarContent(this), true),
            3
        )

        // Messages come from a separate messages source rather than uiState, so they reach
        // MessageCollector apart from the state slices.
        LifecycleFlows.collectWithState(
            vh8(
                MessageFlow(contentsViewModel.messages, 0),
                MessageCollector(this, null)
            ),
            viewLifecycleOwner,
            n6d.b.STARTED
        )

        // Tab events are requested for this view model's tab and collected with collectWithOwner,
        // without the STARTED state passed to the other collections.
        LifecycleFlows.collectWithOwner(
            vh8(
                TabEventFlow(mainViewModel.tabEvents(contentsViewModel.tab), 0),
                TabEventCollector(this, null)
            ),
            viewLifecycleOwner
        )
    }

}
