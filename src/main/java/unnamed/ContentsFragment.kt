/*
 * Inflates fragment_contents, binds each required child view by hand into MainTabBinding, and
 * throws naming the first view it cannot find. onViewCreated then wires insets, the app bar offset
 * handler, click listeners, two Compose views and the tab layout with its ViewPager2 through
 * SubTabLayoutMediator. It also launches collectors over contentsViewModel's uiState and
 * sideEffects and tabViewModel's tab events, each given the view lifecycle owner. Everything in
 * onViewCreated reads binding, so it depends on onCreateView having succeeded first. Pause and
 * resume are forwarded to mainViewModel.
 */
package unnamed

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
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton

class ContentsFragment : BaseFragment() {

    /**
     * Set only at the end of a successful onCreateView; reading it earlier, or after onCreateView
     * threw, raises UninitializedPropertyAccessException.
     */
    lateinit var binding: MainTabBinding

    /**
     * Holds the mediator built in onViewCreated and stays null until then.
     */
    private var tabMediator: SubTabLayoutMediator? = null

    /**
     * Fragment-scoped; supplies the uiState, sideEffects and tabKey read in onViewCreated.
     */
    private val contentsViewModel: MainTabViewModel4 by viewModels()

    /**
     * Also fragment-scoped; receives the pause and resume calls and is passed to bindAppBarLayout
     * and the pager adapter.
     */
    private val mainViewModel: SubTabViewModel by viewModels()

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the activity;
     * provides tabEvents and observeTab.
     */
    private val tabViewModel: MainViewModel by activityViewModels()

    private val viewStateHolder = ViewStateHolder()

    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the fragment is created; registering later throws IllegalStateException.
     */
    private val activityLauncher = registerForActivityResult(ResultContract(3), ActivityResultHandler(this, 5))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_contents, container, false)
        // id always holds the ID of the lookup in progress, so when the chain falls through, the
        // throw names the first missing view; for example, if every view up to error_view is found
        // but error_view is missing, id is R.id.error_view.
        var id = R.id.app_bar_content
        val appBarContent = findChildViewById(R.id.app_bar_content, view) as CollapsingToolbarLayout?
        if (appBarContent != null) {
            id = R.id.app_bar_layout
            val appBarLayout = findChildViewById(R.id.app_bar_layout, view) as AppBarLayout?
            if (appBarLayout != null) {
                id = R.id.coordinator_layout
                // The coordinator layout must exist, but it is not kept in the binding.
                if ((findChildViewById(R.id.coordinator_layout, view) as CoordinatorLayout?) != null) {
                    id = R.id.divider
                    val divider = findChildViewById(R.id.divider, view)
                    if (divider != null) {
                        id = R.id.error_view
                        val errorView = findChildViewById(R.id.error_view, view) as ComposeView?
                        if (errorView != null) {
                            id = R.id.hidden_toolbar
                            val hiddenToolbar = findChildViewById(R.id.hidden_toolbar, view) as MaterialToolbar?
                            if (hiddenToolbar != null) {
                                id = R.id.progress_bar
                                val progressBar = findChildViewById(R.id.progress_bar, view) as CircularProgressIndicator?
                                if (progressBar != null) {
                                    id = R.id.search_button
                                    val searchButton = findChildViewById(R.id.search_button, view) as HiddenMenuImageButton?
                                    if (searchButton != null) {
                                        id = R.id.search_button_background
                                        val searchButtonBackground =
                                            findChildViewById(R.id.search_button_background, view) as LinearLayout?
                                        if (searchButtonBackground != null) {
                                            id = R.id.search_button_container
                                            val searchButtonContainer =
                                                findChildViewById(R.id.search_button_container, view) as FrameLayout?
                                            if (searchButtonContainer != null) {
                                                id = R.id.snackbar_view
                                                val snackbarView = findChildViewById(R.id.snackbar_view, view) as ComposeView?
                                                if (snackbarView != null) {
                                                    id = R.id.tab_edit_button
                                                    val tabEditButton = findChildViewById(R.id.tab_edit_button, view) as ImageButton?
                                                    if (tabEditButton != null) {
                                                        id = R.id.tab_layout
                                                        val tabLayout = findChildViewById(R.id.tab_layout, view) as MainTabTabLayout?
                                                        if (tabLayout != null) {
                                                            id = R.id.title
                                                            val title = findChildViewById(R.id.title, view) as TextView?
                                                            if (title != null) {
                                                                id = R.id.view_pager
                                                                val viewPager = findChildViewById(R.id.view_pager, view) as DaumViewPager2?
                                                                if (viewPager != null) {
                                                                    // The root itself must be a
                                                                    // DaumViewPager2NestedLayout; any other root type
                                                                    // fails with ClassCastException rather than the
                                                                    // NullPointerException below.
                                                                    val root = view as DaumViewPager2NestedLayout
                                                                    binding = MainTabBinding(
                                                                        root,
                                                                        appBarContent, appBarLayout, divider, errorView, hiddenToolbar,
                                                                        progressBar, searchButton, searchButtonBackground,
                                                                        searchButtonContainer, snackbarView,
                                                                        tabEditButton, tabLayout, title, viewPager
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
        // Reached only when a lookup returned null; getResourceName turns the integer ID into its
        // package:type/entry name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()
        // Forwarded after super, so the fragment's own pause handling runs first; onResume follows
        // the same order.
        mainViewModel.onScreenPaused()
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onScreenResumed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ViewCompat installs the listener with inset dispatch that behaves the same across API
        // levels.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ContentsInsetsListener(1))
        val searchButtonBackground: LinearLayout = binding.searchButtonBackground
        val backgroundUpdater = SearchButtonBackgroundUpdater(searchButtonBackground, 11)
        // The offset handler is given the search button background updater, so app bar offset
        // changes can be reflected on that background.
        bindAppBarLayout(binding.appBarLayout, mainViewModel, AppBarOffsetHandler(17, this, backgroundUpdater))

        // collect ui state
        MappedFlow(contentsViewModel.uiState, 27).distinctUntilChanged()
            .onEach(ContentsStateCollector(this, null, 0))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // distinctUntilChanged on each mapped uiState slice means its collector runs only when
        // that slice changes, not on every uiState emission.
        ContentsFlowTransform(MappedFlow(contentsViewModel.uiState, 28).distinctUntilChanged(), this, 0)
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // add click events
        binding.tabEditButton.contentDescription = getString(R.string.tab_menu_edit, getString(R.string.main_tab_contents))
        // Both buttons share ContentsClickListener and differ only in the mode argument: 0 for tab
        // edit, 1 for search.
        binding.tabEditButton.setOnClickListener(ContentsClickListener(this, 0))
        binding.searchButton.setOnClickListener(ContentsClickListener(this, 1))

        // Each collector gets viewLifecycleOwner rather than the fragment, since the views it
        // touches exist only while the view lifecycle does.
        ContentsUiStateFlow(contentsViewModel.uiState, 3).distinctUntilChanged()
            .onEach(ContentsStateCollector(this, null, 3))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        ContentsUiStateFlow(contentsViewModel.uiState, 1).distinctUntilChanged()
            .onEach(ContentsStateCollector(this, null, 2))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // The error view's Compose content is set once here, built by ContentsErrorContent with
        // this fragment.
        setThemedContent(binding.errorView, ErrorViewOptions, { ContentsErrorContent(this) }, 2)

        ContentsUiStateFlow(contentsViewModel.uiState, 0).distinctUntilChanged()
            .onEach(ContentsStateCollector(this, null, 1))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Unlike the other uiState slices, this one goes to FragmentFlowCollector.
        MappedFlow(contentsViewModel.uiState, 29).distinctUntilChanged()
            .onEach(FragmentFlowCollector(this, null, 20))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.tabLayout.addOnTabSelectedListener(ContentsTabSelectedListener(this, 1))

        ContentsFlowTransform(ContentsUiStateFlow(contentsViewModel.uiState, 2).distinctUntilChanged(), this, 1)
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // viewpager 설정
        val tabLayout = binding.tabLayout
        // DaumViewPager2 wraps the actual ViewPager2, which is reached through pager.
        val pager: ViewPager2 = binding.viewPager.pager
        // The mediator is created here but attached only near the end, after the pager has its
        // adapter.
        val mediator = SubTabLayoutMediator(tabLayout, pager, SubTabTitleStrategy(this, 8), 4)
        tabMediator = mediator

        // Same ViewPager2 instance as pager above, fetched again from the binding.
        val viewPager: ViewPager2 = binding.viewPager.pager
        // Keeps one page on each side of the current page created and laid out, so adjacent sub
        // tabs are ready when swiped to.
        viewPager.offscreenPageLimit = 1
        // Besides this fragment, the adapter receives mainViewModel and the mediator.
        val pagerAdapter = SubTabPagerAdapter(this, mainViewModel, mediator)
        // Seeded with the tabs in uiState's current value before the adapter is set, so the pager
        // has pages from its first layout.
        pagerAdapter.setItems(contentsViewModel.uiState.value.tabs)
        viewPager.adapter = pagerAdapter
        // getDimensionPixelSize rounds the dimension to whole pixels for
        // ViewPagerMarginTransformer.
        val offsetPx = viewPager.resources.getDimensionPixelSize(R.dimen.sub_tab_page_margin)
        viewPager.setPageTransformer(ViewPagerMarginTransformer(offsetPx))
        viewPager.registerOnPageChangeCallback(SubTabPageCallback(this, 2))

        // The tab events come from the activity-scoped tabViewModel and pass through
        // ContentsFlowTransform in mode 2 before collection.
        ContentsFlowTransform(tabViewModel.tabEvents, this, 2)
            .onEach(ContentsStateCollector(this, null, 4))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        ContentsUiStateFlow(contentsViewModel.uiState, 4).distinctUntilChanged()
            .onEach(ContentsEffectCollector(this, null, 2))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Attached only after the adapter, page transformer and page callback are set.
        mediator.attach()

        // The composition strategy is set before setThemedContent, so it governs the snackbar's
        // composition from the start.
        binding.snackbarView.setViewCompositionStrategy(SnackbarViewStrategy)
        setThemedContent(binding.snackbarView, null, { ContentsSnackbarContent(this) }, 3)

        // sideEffects gets no distinctUntilChanged, so equal consecutive effects are not dropped
        // at this step.
        MappedFlow(contentsViewModel.sideEffects, 26)
            .onEach(ContentsEffectCollector(this, null, 0))
            .launchWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Uses launchInLifecycle with only the owner, not the STARTED state given to the other
        // collectors.
        SelectedTabFlow(tabViewModel.observeTab(contentsViewModel.tabKey), 1)
            .onEach(ContentsEffectCollector(this, null, 1))
            .launchInLifecycle(viewLifecycleOwner)
    }
}
