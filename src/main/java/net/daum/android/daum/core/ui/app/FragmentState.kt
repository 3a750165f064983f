/*
 * Holds a fragment's view lifecycle state and primary-navigation flag, which ScreenState reads.
 */
package net.daum.android.daum.core.ui.app

import androidx.lifecycle.Lifecycle

data class FragmentState(
    val viewLifecycleState: Lifecycle.State = Lifecycle.State.INITIALIZED,
    val isPrimaryNavigationFragment: Boolean = true,
)
