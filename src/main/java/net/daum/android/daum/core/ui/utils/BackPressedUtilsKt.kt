/*
 * Registers back-press callbacks on an activity's dispatcher. Each callback is bound to the
 * activity's lifecycle or to a fragment's view lifecycle, so it is removed when that lifecycle is
 * destroyed. The WhenEnabled variants go through addBackPressedCallback. It registers the callback
 * with a starting enabled flag, then copies each value of a Boolean flow into isEnabled while the
 * lifecycle is at least STARTED.
 */
package net.daum.android.daum.core.ui.utils

import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun ComponentActivity.addActivityBackPressedCallback(
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    onBackPressedDispatcher.addCallback(this, enabled, onBackPressed)
}

/**
 * The StateFlow's current value seeds the callback, so the flag is correct before collection
 * starts.
 */
fun ComponentActivity.addActivityBackPressedCallbackWhenEnabled(
    enabledCondition: StateFlow<Boolean>,
    onBackPressed: OnBackPressedCallback.() -> Unit
) = addBackPressedCallback(this, this, enabledCondition, enabledCondition.value, Lifecycle.State.STARTED, onBackPressed)

fun Fragment.addFragmentBackPressedCallback(
    enabled: Boolean = true,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    // viewLifecycleOwner exists only while the fragment has a view, so call this between
    // onCreateView and onDestroyView.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled, onBackPressed)
}

/**
 * A plain Flow has no current value, so the callback stays disabled until the first value arrives
 * while STARTED.
 */
fun Fragment.addFragmentBackPressedCallbackWhenEnabled(
    enabledCondition: Flow<Boolean>,
    onBackPressed: OnBackPressedCallback.() -> Unit
) = addBackPressedCallback(
    lifecycleOwner = viewLifecycleOwner,
    owner = requireActivity(),
    enabledCondition = enabledCondition,
    enabled = false,
    state = Lifecycle.State.STARTED,
    onBackPressed = onBackPressed
)

fun Fragment.addFragmentBackPressedCallbackWhenEnabledState(
    enabledCondition: StateFlow<Boolean>,
    onBackPressed: OnBackPressedCallback.() -> Unit
) = addBackPressedCallback(
    lifecycleOwner = viewLifecycleOwner,
    owner = requireActivity(),
    enabledCondition = enabledCondition,
    enabled = enabledCondition.value,
    state = Lifecycle.State.STARTED,
    onBackPressed = onBackPressed
)

// Keeps the callback's enabled state in sync with enabledCondition while the lifecycle is at least in state
fun addBackPressedCallback(
    lifecycleOwner: LifecycleOwner,
    owner: ComponentActivity,
    enabledCondition: Flow<Boolean>,
    enabled: Boolean,
    state: Lifecycle.State,
    onBackPressed: OnBackPressedCallback.() -> Unit
) {
    val callback = owner.onBackPressedDispatcher.addCallback(lifecycleOwner, enabled, onBackPressed)
    lifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below the given state and restarted on return. In between, the
        // last value received stays applied.
        lifecycleOwner.repeatOnLifecycle(state) {
            enabledCondition.collect { callback.isEnabled = it }
        }
    }
}

/**
 * Dispatches a back press by hand, and does nothing on a null receiver.
 */
fun ComponentActivity?.triggerOnBackPressed() {
    this?.onBackPressedDispatcher?.onBackPressed()
}
