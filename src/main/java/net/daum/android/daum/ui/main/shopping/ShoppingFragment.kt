/*
 * Builds a shopping screen: onCreateView inflates a layout and gathers its required child views
 * into a binding, and onViewCreated wires the app bar, buttons, tab layout and pager to state from
 * a fragment-scoped shopping view model. Most UI updates come from flows of that view model's
 * uiState and events, collected through FlowLaunchers with the view lifecycle owner, and stopped
 * while the view is below STARTED. A second fragment-scoped pager view model follows the
 * fragment's pause and resume and is shared with the app bar binder and the pager adapter. One
 * collector of activity-level tab events runs without that minimum state.
 */
package net.daum.android.daum.ui.main.shopping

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
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.daum.android.daum.core.ui.widget.DaumViewPager2
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout
import net.daum.android.daum.ui.main.MainTabTabLayout
import net.daum.android.daum.widgets.HiddenMenuImageButton
import unnamed.AppBarBinder
import unnamed.FlowLaunchers
import unnamed.MainViewModel
import unnamed.PaddingInsetsListener
import unnamed.PagerViewModel
import unnamed.R
import unnamed.SearchBackgroundController
import unnamed.ShoppingAdapter
import unnamed.ShoppingFragmentBinding
import unnamed.ShoppingPagerAdapter
import unnamed.ShoppingViewModel
import unnamed.TabPagerSync
import unnamed.ata
import unnamed.c3k
import unnamed.d3k
import unnamed.f3k
import unnamed.i3k
import unnamed.k3k
import unnamed.kg8
import unnamed.kj4
import unnamed.l3k
import unnamed.lp1
import unnamed.m3k
import unnamed.n3k
import unnamed.p3k
import unnamed.p9n
import unnamed.pvi
import unnamed.q3k
import unnamed.qp1
import unnamed.qsa
import unnamed.s2k
import unnamed.s3k
import unnamed.ssa
import unnamed.t2k
import unnamed.t3k
import unnamed.u2k
import unnamed.u3k
import unnamed.ura
import unnamed.usa
import unnamed.v3k
import unnamed.vh8
import unnamed.vnu
import unnamed.vp1
import unnamed.w2k
import unnamed.x2k
import unnamed.yt4
import unnamed.z2k

@AndroidEntryPoint
class ShoppingFragment : Hilt_ShoppingFragment() {

    /**
     * Fragment-scoped, so it survives configuration changes but is not shared with other
     * fragments; its uiState feeds the collectors and seeds the pager adapter's tabs.
     */
    val shoppingStateViewModel: ShoppingViewModel by viewModels()

    /**
     * Assigned only in onCreateView once every required view is found; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ShoppingFragmentBinding

    @Inject
    lateinit var shoppingAdapter: ShoppingAdapter

    /**
     * One instance is shared by onPause/onResume, AppBarBinder and ShoppingPagerAdapter, so all
     * three act on the same pager state.
     */
    val pagerViewModel: PagerViewModel by viewModels()

    /**
     * Activity-scoped, so its state and tab events are shared with other fragments of the same
     * activity.
     */
    private val myShoppingViewModel: MainViewModel by activityViewModels()

    /**
     * Holds the same TabPagerSync instance that is passed to the pager adapter in onViewCreated.
     */
    lateinit var tabPagerSync: TabPagerSync

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns this view itself for the framework to
        // attach.
        val view = inflater.inflate(R.layout.shopping_fragment, container, false)
        // id always holds the last ID looked up, so if a lookup fails, the exception at the end
        // names that missing view.
        var id = R.id.app_bar_content
        // Each result is cast to a nullable type, so a missing view yields null, but a view of the
        // wrong type throws ClassCastException.
        val appBarContent = vnu.a(id, view) as CollapsingToolbarLayout?
        if (appBarContent != null) {
            id = R.id.app_bar_layout
            val appBarLayout = vnu.a(id, view) as AppBarLayout?
            if (appBarLayout != null) {
                id = R.id.divider
                val divider = vnu.a(id, view) as View?
                if (divider != null) {
                    id = R.id.error_view
                    val errorView = vnu.a(id, view) as ComposeView?
                    if (errorView != null) {
                        id = R.id.hidden_toolbar
                        val hiddenToolbar = vnu.a(id, view) as MaterialToolbar?
                        if (hiddenToolbar != null) {
                            id = R.id.my_shopping
                            val myShopping = vnu.a(id, view) as ImageButton?
                            if (myShopping != null) {
                                id = R.id.progress_bar
                                val progressBar = vnu.a(id, view) as CircularProgressIndicator?
                                if (progressBar != null) {
                                    id = R.id.search_button
                                    val searchButton = vnu.a(id, view) as HiddenMenuImageButton?
                                    if (searchButton != null) {
                                        id = R.id.search_button_background
                                        val searchButtonBackground = vnu.a(id, view) as LinearLayout?
                                        if (searchButtonBackground != null) {
                                            id = R.id.search_button_container
                                            val searchButtonContainer = vnu.a(id, view) as FrameLayout?
                                            if (searchButtonContainer != null) {
                                                id = R.id.tab_layout
                                                val tabLayout = vnu.a(id, view) as MainTabTabLayout?
                                                if (tabLayout != null) {
                                                    id = R.id.title
                                                    val title = vnu.a(id, view) as TextView?
                                                    if (title != null) {
                                                        id = R.id.view_pager
                                                        val viewPager = vnu.a(id, view) as DaumViewPager2?
                                                        if (viewPager != null) {
                                                            // Unlike the child lookups, this cast is
                                                            // non-nullable, so a layout whose root is not a
                                                            // DaumViewPager2NestedLayout throws
                                                            // ClassCastException here.
                                                            val root = view as DaumViewPager2NestedLayout
                                                            // Reached only after all 13 child views are found,
                                                            // so every binding field is non-null.
                                                            binding = ShoppingFragmentBinding(
                                                                root,
                                                                appBarContent,
                                                                appBarLayout,
                                                                divider,
                                                                errorView,
                                                                hiddenToolbar,
                                                                myShopping,
                                                                progressBar,
                                                                searchButton,
                                                                searchButtonBackground,
                                                                searchButtonContainer,
                                                                tabLayout,
                                                                title,
                                                                viewPager,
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
        // For example, if R.id.my_shopping is absent, id still equals it, and the message carries
        // that ID's resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onPause() {
        super.onPause()
        // Runs after super, so the pager model pauses once the fragment has left the resumed
        // state.
        pagerViewModel.pause()
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause: the pager model resumes only after the fragment itself has resumed.
        pagerViewModel.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Window insets reaching the root are handled by PaddingInsetsListener.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, PaddingInsetsListener())

        // The controller wraps the search button's background view and is handed to the app bar
        // callback together with this fragment.
        val searchBackground = SearchBackgroundController(binding.searchButtonBackground)
        // Binds the app bar to the same pagerViewModel the pager adapter uses.
        AppBarBinder.bind(binding.appBarLayout, pagerViewModel, u2k(this, searchBackground))

        // Shared by every launchAtLeast call below, so those collectors stop while the view
        // lifecycle is below STARTED and restart when it returns.
        val minState = Lifecycle.State.STARTED
        // Collectors use viewLifecycleOwner, not the fragment, so they end when the view is
        // destroyed even if the fragment instance stays.
        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(ssa(shoppingStateViewModel.uiState, 1)), d3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        FlowLaunchers.launchAtLeast(
            c3k(kg8.k(usa(shoppingStateViewModel.uiState, 1)), this),
            viewLifecycleOwner,
            minState,
        )

        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(vp1(shoppingStateViewModel.uiState, 1)), p3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        // Click listeners capture the fragment and are set once per created view.
        binding.myShopping.setOnClickListener(s2k(this))
        binding.searchButton.setOnClickListener(t2k(this))
        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(qp1(shoppingStateViewModel.uiState, 1)), k3k(this, null)),
            viewLifecycleOwner,
            minState,
        )

        // Compose content shown in the error view
        yt4.d(binding.errorView, p9n.a.a, kj4(-1170515024, pvi(this), true), 2)

        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(lp1(shoppingStateViewModel.uiState, 1)), i3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(ata(shoppingStateViewModel.uiState, 1)), f3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        // Tab selection is observed on the tab layout in addition to the page-change callback
        // registered on the pager.
        binding.tabLayout.addOnTabSelectedListener(n3k(this))
        FlowLaunchers.launchAtLeast(
            m3k(kg8.k(l3k(shoppingStateViewModel.uiState)), this),
            viewLifecycleOwner,
            minState,
        )

        // Created before the adapter because the adapter needs this instance, but attached only at
        // the end, after the adapter is set.
        val sync = TabPagerSync(
            binding.tabLayout,
            binding.viewPager.getPager(),
            R.dimen.sub_tab_layout_last_tab_end_padding,
            ura(this, 1),
            4,
        )
        tabPagerSync = sync

        // Adapter, transformer and callback are set on the inner pager returned by getPager, not
        // on the DaumViewPager2 wrapper.
        binding.viewPager.getPager().apply {
            // Keeps one page on each side of the current page created beyond the visible one.
            offscreenPageLimit = 1
            adapter = ShoppingPagerAdapter(
                this@ShoppingFragment,
                pagerViewModel,
                sync,
            ).also {
                // Seeds the adapter with a snapshot of the current tabs, so the pager has pages
                // before any collector has run; later tab changes arrive through the collectors.
                it.setTabs(shoppingStateViewModel.uiState.value.tabs)
            }

            // The margin is read from a dimension resource in pixels and inserted as a gap between
            // adjacent pages while swiping.
            setPageTransformer(
                MarginPageTransformer(
                    resources.getDimensionPixelSize(
                        R.dimen.sub_tab_page_margin
                    )
                )
            )

            // Page changes are reported back to this fragment.
            registerOnPageChangeCallback(t3k(this@ShoppingFragment))
        }

        // This collector reads the activity-scoped view model's state rather than the shopping
        // uiState.
        FlowLaunchers.launchAtLeast(
            vh8(q3k(myShoppingViewModel.state, this), u3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        FlowLaunchers.launchAtLeast(
            vh8(kg8.k(s3k(shoppingStateViewModel.uiState, 0)), v3k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        // Attaching after the adapter is set means the sync starts with the pager's pages already
        // present.
        sync.attach()
        // One-off events of the shopping view model are collected under the same STARTED rule as
        // the state collectors.
        FlowLaunchers.launchAtLeast(
            vh8(w2k(shoppingStateViewModel.events, 0), x2k(this, null)),
            viewLifecycleOwner,
            minState,
        )
        // Unlike the others, this uses launch without a minimum state, and it subscribes to the
        // activity view model's tab events for this fragment's tabKey only.
        FlowLaunchers.launch(
            vh8(qsa(myShoppingViewModel.tabEvents(shoppingStateViewModel.tabKey), 1), z2k(this, null)),
            viewLifecycleOwner,
        )
    }
}
