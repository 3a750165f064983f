/*
 * Shows a shopping main tab. It builds a binding from the inflated layout, then connects the app
 * bar, header buttons, error view, tab layout and a sub-tab ViewPager2 to this fragment's view
 * models. Most UI updates come from slices of viewModel.uiState, each selected, passed through
 * distinctUntilChanged and collected against the view lifecycle owner. The activity-scoped
 * MainViewModel supplies screen events and events keyed by tabKey, and pagerViewModel is told when
 * the host resumes and pauses. onCreateView must run before onViewCreated, because binding is
 * lateinit and only assigned there.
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
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton

class ShoppingFragment : Hilt_ShoppingFragment() {

    @Inject
    lateinit var factory: ShoppingFactory

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: MainTabBinding

    /**
     * Fragment-scoped, as is pagerViewModel, unlike listViewModel, which is shared with the host
     * activity.
     */
    internal val viewModel: MainTabViewModel by viewModels()
    internal val pagerViewModel: SubTabViewModel by viewModels()

    private val listViewModel: MainViewModel by activityViewModels()

    /**
     * Set in onViewCreated from the same mediator instance that is handed to the pager adapter.
     */
    internal lateinit var tabMediator: SubTabLayoutMediator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without attaching to container, since the fragment manager adds the returned
        // root itself.
        val view = inflater.inflate(R.layout.shopping_fragment, container, false)
        // Looks up a required child; the first missing one fails with its resource name.
        fun requireChild(id: Int): View =
            ViewFinder.findChildViewById(id, view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The root must be a DaumViewPager2NestedLayout and each child must match its cast, or a
        // ClassCastException is thrown before binding is assigned.
        binding = MainTabBinding(
            root = view as DaumViewPager2NestedLayout,
            appBarContent = requireChild(R.id.app_bar_content) as CollapsingToolbarLayout,
            appBarLayout = requireChild(R.id.app_bar_layout) as AppBarLayout,
            divider = requireChild(R.id.divider),
            errorView = requireChild(R.id.error_view) as ComposeView,
            hiddenToolbar = requireChild(R.id.hidden_toolbar) as MaterialToolbar,
            myShopping = requireChild(R.id.my_shopping) as ImageButton,
            progressBar = requireChild(R.id.progress_bar) as CircularProgressIndicator,
            searchButton = requireChild(R.id.search_button) as HiddenMenuImageButton,
            searchButtonBackground = requireChild(R.id.search_button_background) as LinearLayout,
            searchButtonContainer = requireChild(R.id.search_button_container) as FrameLayout,
            tabLayout = requireChild(R.id.tab_layout) as MainTabTabLayout,
            title = requireChild(R.id.title) as TextView,
            viewPager = requireChild(R.id.view_pager) as DaumViewPager2,
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the root's own inset handling, so window insets reaching it go to
        // WindowInsetsHandler.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, WindowInsetsHandler(23))
        val searchBackgroundUpdater = SearchBackgroundUpdater(binding.searchButtonBackground, 11)
        // App bar offset changes go to AppBarOffsetListener, which holds this fragment and the
        // updater for the search button background, so scrolling can restyle that background.
        AppBarOffsets.observe(binding.appBarLayout, pagerViewModel, AppBarOffsetListener(21, this, searchBackgroundUpdater))

        // Each uiState slice here is chosen by a selector code and passed through
        // distinctUntilChanged, so its action runs only when that slice's value differs from the
        // last one, and collection is tied to the view lifecycle at STARTED.
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 12).distinctUntilChanged(), ShoppingStateAction(this, null, 0), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        LifecycleFlows.collectWhenAtLeast(
            FragmentBoundFlow(SelectorFlow(viewModel.uiState, 13).distinctUntilChanged(), this, 0),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 18).distinctUntilChanged(), ShoppingStateAction(this, null, 3), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        binding.myShopping.setOnClickListener(ShoppingClickListener(this, 0))
        binding.searchButton.setOnClickListener(ShoppingClickListener(this, 1))
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 16).distinctUntilChanged(), ShoppingStateAction(this, null, 2), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        // The error view's Compose content is installed once per view creation, with
        // ErrorViewContent holding this fragment.
        ComposeViewHelper.setContent(
            binding.errorView,
            ComposeContentMode.DEFAULT,
            ComposableBlock(-1170515024, ErrorViewContent(this, 7), true),
            2
        )
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 15).distinctUntilChanged(), ShoppingStateAction(this, null, 1), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 14).distinctUntilChanged(), FragmentSuspendAction(this, null, 15), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        binding.tabLayout.addOnTabSelectedListener(TabSelectedListener(this, 2))
        LifecycleFlows.collectWhenAtLeast(
            FragmentBoundFlow(SelectorFlow(viewModel.uiState, 17).distinctUntilChanged(), this, 1),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )

        // The mediator is created before the adapter because the adapter takes it, but attach() is
        // called only later, after the adapter, page callback and several collectors exist.
        val mediator = SubTabLayoutMediator(binding.tabLayout, binding.viewPager.pager, TabConfigurer(this, 4), 4)
        tabMediator = mediator
        binding.viewPager.pager.apply {
            // Keeps one page alive on each side of the current one, so neighbouring sub-tabs are
            // not rebuilt on every swipe.
            offscreenPageLimit = 1
            adapter = SubTabFragmentAdapter(this@ShoppingFragment, pagerViewModel, mediator).apply {
                // Seeds the adapter with the tabs held in uiState at this moment, so pages exist
                // before any tab-list collector emits.
                submitTabs(viewModel.uiState.value.tabs)
            }
            // Adds a gap of sub_tab_page_margin pixels between pages while swiping.
            setPageTransformer(MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.sub_tab_page_margin)))
            registerOnPageChangeCallback(PagerCallback(this@ShoppingFragment, 5))
        }
        // Screen events from the activity-wide MainViewModel are first bound to this fragment,
        // then passed to the action.
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(FragmentBoundFlow(listViewModel.screenEvents, this, 2), ShoppingStateAction(this, null, 4), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.uiState, 19).distinctUntilChanged(), ShoppingEventAction(this, null, 2), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        // Attached only once the pager has its seeded adapter and page callback.
        mediator.attach()
        // viewModel.events skips distinctUntilChanged, so repeated equal events each reach the
        // action.
        LifecycleFlows.collectWhenAtLeast(
            ActionFlow(SelectorFlow(viewModel.events, 11), ShoppingEventAction(this, null, 0), 3),
            viewLifecycleOwner,
            Lifecycle.State.STARTED
        )
        // Unlike the other collectors, this one for events keyed by viewModel.tabKey uses
        // collectWithLifecycle with no minimum state given.
        LifecycleFlows.collectWithLifecycle(
            ActionFlow(ConvertedFlow(listViewModel.eventsFor(viewModel.tabKey), 5), ShoppingEventAction(this, null, 1), 3),
            viewLifecycleOwner
        )
    }

    override fun onResume() {
        super.onResume()
        // Host resume and pause are forwarded to pagerViewModel, so sub-tab state follows this
        // fragment's visibility.
        pagerViewModel.onHostResumed()
    }

    override fun onPause() {
        super.onPause()
        pagerViewModel.onHostPaused()
    }
}
