/*
 * Models the initialization screen's progress: Checking first, then optionally the VisibleUi
 * states Updating or WalkThrough, then RedirectOrFinish, and finally Complete.
 */
package net.daum.android.daum.core.ui.initialization

import net.daum.android.daum.core.ui.initialization.walkthrough.WalkThroughItem

sealed interface InitializationScreenState {
    data object Checking : InitializationScreenState

    sealed interface VisibleUi : InitializationScreenState
    data object Updating : VisibleUi
    data class WalkThrough(val items: List<WalkThroughItem>) : VisibleUi

    data object RedirectOrFinish : InitializationScreenState

    data object Complete : InitializationScreenState
}
