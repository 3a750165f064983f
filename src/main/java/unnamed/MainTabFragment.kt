/*
 * Shows a main tab as a ComposeView whose state comes from flows set up in onCreateView. It
 * combines the activity-scoped tab state into a load flow shared in the fragment's lifecycle
 * scope. It also collects updates for this fragment's tab key while the view lifecycle is active,
 * and tab state changes only while the view is at least STARTED. The composable content receives
 * the load flow and the fragment's refresh events.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

class MainTabFragment : BaseFragment() {
    private val tabViewModelLazy = activityViewModels<MainViewModel>()
    private val keyViewModelLazy = viewModels<TabContentViewModel>()
    /**
     * Computes the tab key on first use; later reads return the same key.
     */
    private val tabKey = LockedLazy(TabKeyLambda(this, 6))
    @JvmField
    var loadJob: DelegatingFlow? = null
    /**
     * Passed into the composable content, which can emit refresh events on it.
     */
    private val refreshEvents = SharedFlowFactory.create(0, 7, null)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without an attached context no view is built and null is returned.
        val context: Context = this.context ?: return null
        val tabState = getTabViewModel().tabState
        val tabFlow = FlowOps.distinctUntilChanged(Flow5(tabState, 23))
        
        val initialPair = ValuePair<Int?, Int?>(-1, -1)
        val merge = MergeFunction(3, 2, null)
        val combined = CollectingFlow2(initialPair, 4, tabFlow, merge)

        // Replaced each time a view is created, and shared with at most one replayed value.
        loadJob = FlowOps.shareIn(
            FlowOperator(22, combined, this),
            LifecycleScopes.scopeOf(this.lifecycle),
            DelayFlow(Long.MAX_VALUE),
            1
        )

        val tabKeyFlow = getTabViewModel().observeTab(tabKey.value as MainTabKeyUiModel)
        val tabUpdates = EachFlow(Flow5Wrapper(tabKeyFlow, 3), TabUpdateLambda(this, null, 10), 3)
        // Collection follows the view lifecycle, not the fragment's, so it ends when the view is
        // destroyed.
        FlowUtils.collectIn(tabUpdates, viewLifecycleOwner)

        val p0 = getTabViewModel().tabState
        val stateFlow = FlowOps.distinctUntilChanged(Flow5(p0, 22))
        
        val stateUpdates = EachFlow(stateFlow, TabStateLambda(this, null, 14), 3)
        // Unlike the tab updates above, this collection runs only while the view is at least
        // STARTED.
        FlowUtils.collectWhen(stateUpdates, viewLifecycleOwner, LifecycleState.STARTED)

        val view = ComposeView(context)
        // The strategy is created once and shared
        var strategy = ViewCompositionDefaults.strategy
        if (strategy == null) {
            strategy = CompositionStrategy(14)
            ViewCompositionDefaults.strategy = strategy
        }
        ComposeUiUtils.setContent(view, strategy, ComposableLambda2(1550949834, SwitchLambda(13, loadJob, refreshEvents), true), 2)
        return view
    }

    fun getTabViewModel(): MainViewModel = tabViewModelLazy.value
}
