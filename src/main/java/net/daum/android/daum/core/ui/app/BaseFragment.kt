package net.daum.android.daum.core.ui.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import unnamed.FlowFunctions
import unnamed.FragmentUiState
import unnamed.InheritanceErrors
import unnamed.LifecycleScopes
import unnamed.MutableValueFlow
import unnamed.OnEachFlow
import unnamed.ResumedFragmentTracker
import unnamed.ScopedUiState
import unnamed.UiStateHost
import unnamed.ValueFlowFactory
import unnamed.ViewLifecycleStateObserver

/**
 * Base for fragments that publish their lifecycle state and primary-navigation status through
 * state.
 */
abstract class BaseFragment : Fragment() {

    val mutableState = ValueFlowFactory.create(FragmentUiState())

    val state = FlowFunctions.asReadOnly(mutableState)


    fun getActivityIfAlive(): FragmentActivity? {
        // Returns null when the fragment is detached or the host activity is finishing or
        // destroyed.
        return activity.takeIf { it != null && !it.isFinishing && !it.isDestroyed }
    }

    fun createScopedState(): MutableValueFlow<ScopedUiState>? {
        // The host must implement UiStateHost; otherwise the problem is reported and no scoped
        // state is created.
        val mainActivity = activity as? UiStateHost ?: let {
            InheritanceErrors.report(activity, "Activity ", " must inherit ", UiStateHost::class.simpleName)
            return null
        }

        // Both collectors stop with the view, so this must run only while a view exists;
        // viewLifecycleOwner throws otherwise.
        val scope = LifecycleScopes.coroutineScopeOf(viewLifecycleOwner.lifecycle)
        val activityState = mainActivity.uiState()
        // Combines the host activity's state with this fragment's own state.
        val scopedState = ValueFlowFactory.create(
            ScopedUiState(activityState.value.hostState, state.value)
        )

        // Each update reads the latest value of the other source, so scopedState always pairs
        // current host and fragment state.
        FlowFunctions.launchIn(OnEachFlow(activityState) { hostValue ->
            scopedState.value = ScopedUiState(hostValue.hostState, state.value)
        }, scope)
        FlowFunctions.launchIn(OnEachFlow(state) { fragmentValue ->
            scopedState.value = ScopedUiState(activityState.value.hostState, fragmentValue)
        }, scope)

        return scopedState
    }


    final override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)

        // Retries until the new state is swapped in atomically.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, FragmentUiState(current.lifecycleState, isPrimaryNavigationFragment)))

        // A visible non-primary fragment hides its whole subtree from accessibility services.
        if (isVisible) {
            view?.setImportantForAccessibility(
                if (isPrimaryNavigationFragment) {
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                } else {
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        ResumedFragmentTracker.onResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retries until the new state is swapped in atomically.
        do {
            val current = mutableState.value
            val lifecycleState = viewLifecycleOwner.lifecycle.currentState
            // With no primary navigation fragment set, this fragment counts as primary.
            val primaryNavigationFragment = parentFragmentManager.primaryNavigationFragment ?: this
            val isPrimary = this == primaryNavigationFragment
        } while (!mutableState.compareAndSet(current, FragmentUiState(lifecycleState, isPrimary)))

        // Registered after the initial state is seeded, so the observer starts from a filled
        // state.
        viewLifecycleOwner.lifecycle.addObserver(ViewLifecycleStateObserver(this))

    }

}
