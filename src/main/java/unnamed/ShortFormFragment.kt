/*
 * Hosts a short-form tab screen. Its layout is inflated under a forced dark theme, its child views
 * are bound, and a tab strip and view pager are wired to view-model state flows. onCreateView must
 * succeed and set binding before onViewCreated reads it. All but the last flow are collected only
 * while the view lifecycle is at least STARTED. Usage tracking on the tab view model is started in
 * onResume and ended in onPause.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.progressindicator.CircularProgressIndicator
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton

class ShortFormFragment : BaseFragment3() {

    /**
     * Each getter reads its holder's value on every access, so the view model is resolved on first
     * use rather than at construction.
     */
    val tabViewModel: SubTabViewModel get() = tabViewModelHolder.value
    val shortFormViewModel: MainTabViewModel get() = shortFormViewModelHolder.value
    private val mainViewModel: MainViewModel get() = mainViewModelHolder.value

    /**
     * This is set only in onCreateView, and only when all six child views are found. Reading it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentShortformBinding

    // The view model owner is resolved lazily on first access
    private val tabViewModelHolder: LazyViewModel<SubTabViewModel> = run {
        val owner = LazyFactory.create(LazyMode.NONE, ProducerInvoker(FragmentProducer(this, 4), 29))
        LazyViewModel(SubTabViewModel::class, OwnerLazyProducer(owner, 16), FactoryProducer(this, owner, 0), OwnerLazyProducer(owner, 17))
    }
    private val shortFormViewModelHolder: LazyViewModel<MainTabViewModel> = run {
        val owner = LazyFactory.create(LazyMode.NONE, ProducerInvoker(FragmentProducer(this, 3), 28))
        LazyViewModel(MainTabViewModel::class, OwnerLazyProducer(owner, 14), FactoryProducer(this, owner, 1), OwnerLazyProducer(owner, 15))
    }
    /**
     * Unlike the two holders above, this one takes its producers straight from the fragment, with
     * no separate lazily created owner.
     */
    private val mainViewModelHolder: LazyViewModel<MainViewModel> =
        LazyViewModel(MainViewModel::class, FragmentProducer(this, 0), FragmentProducer(this, 2), FragmentProducer(this, 1))

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View? {
        val context = context
        // If the fragment has no context, uiMode is null, isDark becomes false, and the wrapping
        // branch runs.
        val uiMode = context?.resources?.configuration?.uiMode

        // Check if we are already in dark mode to avoid unnecessary wrapping
        val isDark =
            uiMode != null && (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        // If not dark, wrap the inflater in the dark theme
        val darkInflater = if (isDark) {
            inflater
        } else {
            val darkContextWrap = ContextThemeWrapper(context, R.style.Theme_Daum_Dark)
            // Force night mode in the override configuration
            val desiredConfig = Configuration(context?.resources?.configuration).apply {
                // The night bits are cleared and then set to night-yes. For example, NIGHT_NO
                // (0x10) | TYPE_NORMAL (0x01) = 0x11; 0x11 and not 0x30 gives 0x01; 0x01 or 0x20
                // gives 0x21.
                this.uiMode = (this.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
            }
            // The override must be applied before the wrapper's resources are first used, or
            // ContextThemeWrapper throws IllegalStateException.
            darkContextWrap.applyOverrideConfiguration(desiredConfig)
            // Cloning leaves the caller's inflater unchanged and gives a new one bound to the dark
            // context.
            inflater.cloneInContext(darkContextWrap)
        }

        // The view is not attached to the container here; the fragment machinery adds the returned
        // root.
        val inflate = darkInflater.inflate(R.layout.fragment_shortform, group, false)
        // Bind the required child views; the last id tried is reported when one is missing
        var missingId = R.id.divider
        val divider = ViewFinder.findChildViewById(R.id.divider, inflate)
        if (divider != null) {
            missingId = R.id.error_view
            val errorView = ViewFinder.findChildViewById(R.id.error_view, inflate) as ComposeView?
            if (errorView != null) {
                missingId = R.id.progress_bar
                val progressBar = ViewFinder.findChildViewById(R.id.progress_bar, inflate) as CircularProgressIndicator?
                if (progressBar != null) {
                    missingId = R.id.search_button
                    val searchButton = ViewFinder.findChildViewById(R.id.search_button, inflate) as HiddenMenuImageButton?
                    if (searchButton != null) {
                        missingId = R.id.tab_layout
                        val tabLayout = ViewFinder.findChildViewById(R.id.tab_layout, inflate) as MainTabTabLayout?
                        if (tabLayout != null) {
                            missingId = R.id.view_pager
                            val viewPager = ViewFinder.findChildViewById(R.id.view_pager, inflate) as DaumViewPager2?
                            if (viewPager != null) {
                                // This cast assumes the layout's root is a
                                // DaumViewPager2NestedLayout.
                                val root = inflate as DaumViewPager2NestedLayout
                                binding = FragmentShortformBinding(root, divider, errorView, progressBar, searchButton, tabLayout, viewPager, 7)
                                return root
                            }
                        }
                    }
                }
            }
        }
        // The message names the first id that was not found, because missingId moves forward only
        // after each earlier lookup succeeds.
        Failures.fail("Missing required view with ID: " + inflate.resources.getResourceName(missingId))
        return null
    }

    override fun onPause() {
        super.onPause()
        // This closes the tracking span opened in onResume.
        tabViewModel.endUsageTracking()
    }

    override fun onResume() {
        super.onResume()
        tabViewModel.startUsageTracking()

    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        run {
            val root = binding.root as DaumViewPager2NestedLayout
            WindowInsetsHelper.setOnApplyWindowInsetsListener(root, InsetsListener(24))
        }

        (binding.searchButton as HiddenMenuImageButton).setOnClickListener(FragmentClickListener(this, 1))

        // The ComposeView renders the error UI in the dark app theme and is handed this fragment.
        val errorView = binding.errorView as ComposeView
        errorView.run {
            setViewCompositionStrategy(DisposalStrategy.DEFAULT)
            setContent {
                AppTheme(true) {
                    ShortFormErrorView(this@ShortFormFragment)
                }
            }
        }
        // Each collector maps one slice of the state and drops repeats, so a view is updated only
        // when its slice changes.
        LifecycleFlows.collectInState(
            OnEachFlow(FlowOperators.distinctUntilChanged(StateMapFlow(shortFormViewModel.stateFlow, 21)), ViewStateCollector(errorView, null, 22), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED
        )

        val progressBar = binding.progressBar as CircularProgressIndicator
        LifecycleFlows.collectInState(
            OnEachFlow(FlowOperators.distinctUntilChanged(StateMapFlow(shortFormViewModel.stateFlow, 22)), ViewStateCollector(progressBar, null, 23), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED
        )

        val tabLayout = binding.tabLayout as MainTabTabLayout
        tabLayout.addOnTabSelectedListener(TabSelectedListener(tabLayout, this))
        val viewPager = (binding.viewPager as DaumViewPager2).pager

        val mediator = TabMediator(binding.tabLayout as MainTabTabLayout, viewPager, ResultDispatcher(this, 5), 8)
        // One page on each side of the current page stays created.
        viewPager.offscreenPageLimit = 1
        val adapter =
            SubTabPagerAdapter(this, tabViewModel, mediator)
        // The tabs are read directly from the state flow's current value, so the pager has pages
        // before any collector runs.
        adapter.submitTabs(
            (shortFormViewModel.stateFlow.delegate.value as ShortFormState).tabs()
        )
        viewPager.adapter = adapter
        // The page margin is read in pixels from resources and given to the page transformer.
        val pageMargin = viewPager.resources.getDimensionPixelSize(R.dimen.sub_tab_page_margin)
        viewPager.setPageTransformer(WidgetHost(pageMargin))
        viewPager.registerOnPageChangeCallback(TabPageChangeListener(this, 6))
        LifecycleFlows.collectInState(
            OnEachFlow(MainStateFlow(mainViewModel.mainState, this, 0), CollectingFlowHelper(this, null, 1), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED
        )
        LifecycleFlows.collectInState(
            OnEachFlow(FlowOperators.distinctUntilChanged(StateMapFlow(shortFormViewModel.stateFlow, 23)), PagerStateCollector(viewPager, this, null, 11), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED
        )

        // The mediator is attached only after the adapter is set and the page callback is
        // registered.
        mediator.attach()
        LifecycleFlows.collectInState(
            OnEachFlow(FlowOperators.distinctUntilChanged(StateMapFlow(shortFormViewModel.stateFlow, 20)), CollectingFlowHelper(this, null, 0), 3),
            viewLifecycleOwner,
            LifecycleState.STARTED
        )

        val tabEvents = mainViewModel.flowForTab(shortFormViewModel.tabKey)
        // Unlike the collectors above, tab events are collected with collectIn and no lifecycle
        // state, filtered to this view model's tab key.
        LifecycleFlows.collectIn(OnEachFlow(FilteredFlow(tabEvents, 6), TabEventCollector(this, null, 5), 3), viewLifecycleOwner)
    }
}
