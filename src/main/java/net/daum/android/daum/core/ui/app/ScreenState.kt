/*
 * Combines the activity state and an optional fragment state into one snapshot, and works out
 * once, at construction, whether the screen counts as resumed. Equality, hashing and the string
 * form cover only the two input states, since isResumed is derived from them.
 */
package net.daum.android.daum.core.ui.app

import androidx.core.os.BuildCompat
import androidx.lifecycle.Lifecycle

class ScreenState internal constructor(
    // Activity 상태
    val activityState: ActivityState,
    // Fragment 상태
    val fragmentState: FragmentState?,
) {

    /**
     * Computed once from the constructor arguments. The fragment check takes precedence over
     * picture-in-picture, which takes precedence over the lifecycle check.
     */
    val isResumed: Boolean = run {
        val isInPictureInPictureMode = this.activityState.isInPictureInPictureMode
        val isInMultiWindowMode = this.activityState.isInMultiWindowMode
        val lifecycleState = this.activityState.lifecycleState

        val isFragmentActive = when {
            this.fragmentState == null -> true // fragment 미사용
            this.fragmentState.isPrimaryNavigationFragment -> true // primary nav fragment
            else -> false // primary nav fragment 아님
        }

        when {
            !isFragmentActive -> false // primary nav fragment 아님

            isInPictureInPictureMode -> true // pip mode 여부 무조건 resumed

            BuildCompat.isAtLeastQ() -> { // API 29+
                lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
            }

            else -> { // API 28 이하
                // On API 28 and below, multi-window mode accepts STARTED. For example, a STARTED
                // activity in split screen counts as resumed here but not on API 29 and above.
                when {
                    isInMultiWindowMode ->
                        lifecycleState.isAtLeast(Lifecycle.State.STARTED)

                    else ->
                        lifecycleState.isAtLeast(Lifecycle.State.RESUMED)
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScreenState) return false

        if (activityState != other.activityState) return false
        if (fragmentState != other.fragmentState) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityState.hashCode()
        result = 31 * result + (fragmentState?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScreenState(activityState=$activityState, fragmentState=$fragmentState)"
    }

}
