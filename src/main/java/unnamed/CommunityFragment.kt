/*
 * Renders a tabbed community screen: onCreateView inflates the layout, looks up every required
 * child view and stores them in a binding, and onViewCreated then wires that binding to three view
 * models. The title, loading spinner, hidden toolbar, error view, divider, selected page and tab
 * list are each derived from sharedViewModel.uiState, filtered with distinctUntilChanged and
 * collected against the view lifecycle at STARTED. Tab clicks go back to sharedViewModel, whose
 * selectedTabIndex then moves the pager, so the UI follows state rather than the click itself.
 * Usage tracking on tabViewModel covers only the time between onResume and onPause.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton

class CommunityFragment : HiltBaseFragment() {

    /**
     * Scoped to this fragment; supplies the pager adapter's data, refreshes and usage tracking.
     */
    private val tabViewModel: SubTabViewModel by viewModels()

    /**
     * Obtained with viewModels(), so it is scoped to this fragment just like tabViewModel; its
     * uiState is the single source for every view state rendered in onViewCreated.
     */
    private val sharedViewModel: MainTabViewModel3 by viewModels()

    /**
     * Stays null until onViewCreated builds the mediator.
     */
    private var tabMediator: SubTabLayoutMediator? = null

    override fun onResume() {
        super.onResume()
        // Tracking is paired with endUsageTracking in onPause, so each tracked span matches one
        // resumed period.
        tabViewModel.startUsageTracking()
    }

    override fun onPause() {
        super.onPause()
        tabViewModel.endUsageTracking()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        // Uses getInsetsIgnoringVisibility, so space is reserved for the system bars even while
        // they are hidden; for example, a 24px status bar and a 48px navigation bar give topMargin
        // 24 and bottomMargin 48.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { container, windowInsets ->
            val statusBarInsets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())
            (container.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.let { params ->
                    params.topMargin = statusBarInsets.top
                    params.bottomMargin = statusBarInsets.bottom
                    // Margins change only when the root's params are MarginLayoutParams; any other
                    // params type leaves the insets unapplied.
                    container.layoutParams = params
                }

            // The insets are returned unchanged, so child views still receive them.
            windowInsets
        }

        val searchButtonBackground = binding.searchButtonBackground
        // Maps the collapse fraction to opacity: 0 gives alpha 1, 0.25 gives 0.75, and 1 makes the
        // background fully transparent.
        val updateSearchButtonBackground = { fraction: Float ->
            searchButtonBackground.alpha = 1f - fraction
        }
        AppBarOffsetHelper.attach(binding.appBarLayout, tabViewModel) { fraction: Float ->
            if (isAdded) {
                updateSearchButtonBackground(fraction)
            }
        }

        sharedViewModel.uiState
            .map { state -> state.title }
            .distinctUntilChanged()
            .onEach { title -> binding.title.text = title }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // The assignment runs inside map and yields Unit, so the visibility changes as each value
        // is collected.
        sharedViewModel.uiState
            .map { state -> state.isLoading }
            .distinctUntilChanged()
            .map { isLoading -> binding.progressBar.isVisible = isLoading }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.searchButton.setOnClickListener {
            // searchViewModel is activity-scoped, so this activation is seen by anything else in
            // the activity that uses it.
            searchViewModel.setActive()
        }

        sharedViewModel.uiState
            .map { state -> state.isHiddenItemShown }
            .distinctUntilChanged()
            .onEach { isShown -> binding.hiddenToolbar.isVisible = isShown }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.errorView.setScreenContent {
            // The error screen's refresh action goes straight to tabViewModel.refresh.
            CommunityErrorScreen(refresh = tabViewModel::refresh)
        }

        sharedViewModel.uiState
            .map { state -> state.error }
            .distinctUntilChanged()
            .onEach { error -> binding.errorView.isVisible = error != null }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.uiState
            .map { state -> state.isDividerVisible }
            .distinctUntilChanged()
            .onEach { isVisible -> binding.divider.isVisible = isVisible }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Only selection is reported; reselecting or unselecting a tab changes nothing.
                sharedViewModel.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        sharedViewModel.uiState
            .map { state -> state.selectedTabIndex }
            .distinctUntilChanged()
            .map { index -> binding.viewPager.pager.setCurrentItem(index, false) }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Each tab is labelled with its item's title; the index argument is ignored.
        val mediator = SubTabLayoutMediator(
            binding.tabLayout,
            binding.viewPager.pager,
            { item, _ -> item.title },
            4
        )
        tabMediator = mediator

        with(binding.viewPager.pager) {
            // Keeps one page on each side of the current page alive.
            offscreenPageLimit = 1
            adapter = SubTabPagerAdapter(
                this@CommunityFragment,
                tabViewModel,
                mediator
            ).apply {
                // Seeds the adapter with the current tabs right away, so the pager has pages
                // before the tabs collector below delivers anything.
                submitItems(sharedViewModel.uiState.value.tabs)
            }

            val pageMargin = resources.getDimensionPixelSize(R.dimen.sub_tab_page_margin)
            setPageTransformer(
                object : ViewPager2.PageTransformer {
                    override fun transformPage(page: View, position: Float) {
                        // The offset runs against position: with a 16px margin, the page at
                        // position 1 gets offset -16, so its translationX is -16 in left-to-right
                        // layouts and +16 in right-to-left layouts, where the sign is flipped.
                        val offset = pageMargin * -position
                        when (ViewCompat.getLayoutDirection(page) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                            true -> page.translationX = -offset

                            else -> page.translationX = offset
                        }
                    }
                }
            )

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {}

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }

        searchViewModel.searchButtonVisibility
            .map { isVisible -> isVisible && isAdded }
            .onEach { isVisible -> binding.searchButtonContainer.isVisible = isVisible }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        sharedViewModel.uiState
            .map { state -> state.tabs }
            .distinctUntilChanged()
            .onEach { tabs ->
                with((binding.viewPager.pager.adapter as SubTabPagerAdapter)) {
                    submitItems(tabs)
                }
            }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Attached last, after the adapter has been assigned and seeded, so the mediator starts
        // from a pager that already has its pages.
        mediator.attach()

        // There is no distinctUntilChanged here, so every emitted Pending value starts another
        // refresh.
        sharedViewModel.refreshState
            .map { refreshState -> refreshState is RefreshState.Pending }
            .onEach { isPending ->
                if (isPending) {
                    tabViewModel.refresh()
                }
            }
            .collectOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED)

        // Whenever the tab for tabKey reports itself as selected, the app bar is expanded again;
        // this collector uses launchCollect rather than the STARTED-bound collection used above.
        searchViewModel.getTabState(sharedViewModel.tabKey)
            .map { tabState -> tabState.isSelected }
            .onEach { isSelected ->
                if (isSelected) {
                    binding.appBarLayout.setExpanded(true)
                }
            }
            .launchCollect(viewLifecycleOwner)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.community_fragment, container, false)

        // Builds an exception that names the missing view by its resource entry name.
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every child view is required; the first one absent from the layout aborts inflation with
        // a NullPointerException.
        val appBarContent = ViewBindings.findChildViewById<CollapsingToolbarLayout>(view, R.id.app_bar_content)
            ?: throw missingView(R.id.app_bar_content)
        val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, R.id.app_bar_layout)
            ?: throw missingView(R.id.app_bar_layout)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
            ?: throw missingView(R.id.divider)
        val errorView = ViewBindings.findChildViewById<ComposeView>(view, R.id.error_view)
            ?: throw missingView(R.id.error_view)
        val hiddenToolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.hidden_toolbar)
            ?: throw missingView(R.id.hidden_toolbar)
        val progressBar = ViewBindings.findChildViewById<CircularProgressIndicator>(view, R.id.progress_bar)
            ?: throw missingView(R.id.progress_bar)
        val searchButton = ViewBindings.findChildViewById<HiddenMenuImageButton>(view, R.id.search_button)
            ?: throw missingView(R.id.search_button)
        val searchButtonBackground = ViewBindings.findChildViewById<LinearLayout>(view, R.id.search_button_background)
            ?: throw missingView(R.id.search_button_background)
        val searchButtonContainer = ViewBindings.findChildViewById<FrameLayout>(view, R.id.search_button_container)
            ?: throw missingView(R.id.search_button_container)
        val tabLayout = ViewBindings.findChildViewById<MainTabTabLayout>(view, R.id.tab_layout)
            ?: throw missingView(R.id.tab_layout)
        val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
            ?: throw missingView(R.id.title)
        val viewPager = ViewBindings.findChildViewById<DaumViewPager2>(view, R.id.view_pager)
            ?: throw missingView(R.id.view_pager)

        // The layout's root must be a DaumViewPager2NestedLayout, otherwise this cast throws.
        val root = view as DaumViewPager2NestedLayout
        binding = CommunityFragmentBinding(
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
            tabLayout,
            title,
            viewPager
        )
        return root
    }

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommunityFragmentBinding

    /**
     * Activity-scoped, so its state is shared with the hosting activity and its other fragments.
     */
    private val searchViewModel: SearchViewModel5 by activityViewModels()
}
