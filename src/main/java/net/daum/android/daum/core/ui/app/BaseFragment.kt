/*
 * Base fragment that publishes its view lifecycle state and primary-navigation flag as a
 * FragmentState flow, and can merge that flow with the host BaseActivity's screen state.
 * onViewCreated seeds the state and adds a view lifecycle observer.
 * onPrimaryNavigationFragmentChanged then updates the primary flag and the view's accessibility
 * visibility. createScopedState relies on that seeded state, so it belongs after onViewCreated.
 */
package net.daum.android.daum.core.ui.app

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.common.utils.LogUtils

abstract class BaseFragment : Fragment() {

    /**
     * Written by onViewCreated, the view lifecycle observer and
     * onPrimaryNavigationFragmentChanged; it stays public and mutable, so outside writers can also
     * change it.
     */
    val mutableState = MutableStateFlow(FragmentState())

    val state = mutableState.asStateFlow()


    fun getActivityIfAlive(): FragmentActivity? {
        // Returns null when there is no host, or when the host is finishing or already destroyed.
        return activity.takeIf { it != null && !it.isFinishing && !it.isDestroyed }
    }

    fun createScopedState(): MutableStateFlow<ScreenState>? {
        // The host must inherit BaseActivity; otherwise the problem is reported and no scoped
        // state is created.
        val mainActivity = activity as? BaseActivity ?: let {
            LogUtils.logErrorStatic(javaClass.simpleName, "Activity $activity must inherit ${BaseActivity::class.simpleName}")
            return null
        }

        // Reading viewLifecycleOwner throws if no view exists, so this must run while the view is
        // alive; the collectors below are cancelled when the view lifecycle is destroyed.
        val scope = viewLifecycleOwner.lifecycle.coroutineScope
        val activityState = mainActivity.screenStateFlow
        // Combines the host activity's state with this fragment's own state.
        val scopedState = MutableStateFlow(
            ScreenState(activityState.value.activityState, state.value)
        )

        // Each collector pairs its new value with the other source's current value, so a change on
        // either side emits a fresh combined ScreenState.
        activityState.onEach { hostValue ->
            scopedState.value = ScreenState(hostValue.activityState, state.value)
        }.launchIn(scope)
        state.onEach { fragmentValue ->
            scopedState.value = ScreenState(activityState.value.activityState, fragmentValue)
        }.launchIn(scope)

        return scopedState
    }


    /**
     * Final, so subclasses cannot skip this state update; it keeps the current viewLifecycleState
     * and replaces only the primary flag.
     */
    final override fun onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment: Boolean) {
        super.onPrimaryNavigationFragmentChanged(isPrimaryNavigationFragment)

        // Retries until the new state is swapped in atomically.
        do {
            val current = mutableState.value
        } while (!mutableState.compareAndSet(current, FragmentState(current.viewLifecycleState, isPrimaryNavigationFragment)))

        // When another fragment becomes primary, this visible fragment's whole view subtree is
        // hidden from accessibility services; it returns to AUTO when this fragment is primary
        // again.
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

        LogUtils.logDebug("${javaClass.simpleName} resumed")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Retries until the new state is swapped in atomically.
        do {
            val current = mutableState.value
            val lifecycleState = viewLifecycleOwner.lifecycle.currentState
            // If the manager has no primary navigation fragment, this fragment counts as primary.
            val primaryNavigationFragment = parentFragmentManager.primaryNavigationFragment ?: this
            val isPrimary = this == primaryNavigationFragment
        } while (!mutableState.compareAndSet(current, FragmentState(lifecycleState, isPrimary)))

        // Each event stores its target state, e.g. ON_RESUME gives RESUMED and ON_DESTROY gives
        // DESTROYED.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            mutableState.update { it.copy(viewLifecycleState = event.targetState) }
        })

    }

}
