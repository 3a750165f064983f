/*
 * Tracks the fragment's view lifecycle state and whether it is the primary navigation fragment,
 * and merges this with the host activity's screen state. onViewCreated fills the holder from the
 * real lifecycle and registers an observer. Changes to the primary navigation fragment update only
 * the flag and adjust accessibility. bindScreenState needs a BaseComposeActivity host and returns
 * a combined holder that both sources feed. onResume logs the concrete screen class name.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

abstract class ScreenStateFragment : Fragment() {

    /**
     * Starts as INITIALIZED and primary. onViewCreated replaces both values before the view is
     * observed.
     */
    val stateFlow: MutableStateHolder = StateHolders.create(
        FragmentState(
            state = LifecycleState.INITIALIZED,
            isPrimary = true
        )
    )
    val stateHolder: ScreenStateHolder = ScreenStateHolder(stateFlow)

    final override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)
        // 他から値が書き換えられていた場合は再試行する
        while (true) {
            val current = stateFlow.value
            // Keeps the stored lifecycle state, so only the primary flag changes.
            val updated = FragmentState(
                state = (current as FragmentState).state,
                isPrimary = isPrimaryNavigationFragment
            )
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }

        // Applied only while visible. A non-primary fragment hides its view and all its
        // descendants from accessibility services.
        if (isVisible) {
            view?.importantForAccessibility = when (isPrimaryNavigationFragment) {
                true -> View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                false -> View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The runtime subclass name is used, so each concrete screen is logged by its own name. An
        // error reporter, if one is installed, records the same line.
        val message = "screen: ${javaClass.simpleName}"
        val logger = LogHolder.logger
        logger.tag("DU_" + "CrashTracker")
        logger.log(null, message)
        val reporter = ErrorReporterHolder.errorReporter
        if (reporter != null) {
            reporter.client.recorder.log(message)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // 他から値が書き換えられていた場合は再試行する
        while (true) {
            val current = stateFlow.value
            val lifecycleState = (viewLifecycleOwner.lifecycle as LifecycleTracker).currentState
            // With no primary navigation fragment set, this fragment counts as primary.
            val primary = parentFragmentManager.primaryNavigationFragment ?: this
            val updated = FragmentState(
                state = lifecycleState,
                isPrimary = this == primary
            )
            if (stateFlow.compareAndSet(current, updated)) {
                break
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(
            ScreenStateObserver(this, 2)
        )
    }

    /**
     * Returns null when detached, or when the activity is finishing or destroyed.
     */
    fun getSafeActivity(): FragmentActivity? {
        return activity?.takeUnless {
            it.isFinishing || it.isDestroyed
        }
    }

    /**
     * Call only after the view exists, because viewLifecycleOwner is read here.
     */
    fun bindScreenState(): MutableStateHolder? {
        val parentActivity = activity as? BaseComposeActivity
        if (parentActivity != null) {
            val scope = LifecycleScopes.scopeOf(viewLifecycleOwner.lifecycle)

            val activityStateHolder: ScreenStateHolder =
                parentActivity.collectUiState()

            val activityState = activityStateHolder.screenState.value
            val fragmentStateHolder = stateHolder
            val fragmentState = fragmentStateHolder.screenState.value as FragmentState

            // Seeded from the current activity and fragment values, so it holds a full state
            // before either collector emits.
            val currentState = StateHolders.create(
                ScreenState(
                    activityState = (activityState as ScreenState).activityState,
                    fragmentState = fragmentState
                )
            )

            // Two collectors are set up, one on each source holder, and each runs a merge action
            // into currentState. Both are launched in the scope taken from the view lifecycle.
            val fragmentAction = StateMergeAction(currentState, fragmentStateHolder, null, 5)
            FlowLaunchers.launchIn(EachOperator(activityStateHolder, fragmentAction, 3), scope)

            val activityAction = StateMergeAction(currentState, activityStateHolder, null, 6)
            FlowLaunchers.launchIn(EachOperator(fragmentStateHolder, activityAction, 3), scope)

            return currentState
        }
        // For any other host, the failure is reported through Checks.fail, and null is returned if
        // that call returns.
        Checks.fail(activity, "Activity ", " must inherit ", BaseComposeActivity::class.simpleName)
        return null
    }
}
