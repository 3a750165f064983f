/*
 * Runs a fling through the spec and returns what it returns. If the pager then rests a hair off a
 * page, it snaps back to the current page, first launching a navigation task when a scroll is
 * still in progress.
 */
package unnamed

import kotlin.math.abs

class ScrollFlingAction(
    val spec: FlingBehaviorImpl,
    val scrollState: PagerNavigator
) : SuspendInvoker2 {

    override suspend fun invoke(
        animation: FlingAnimationAdapter,
        value: Float
    ): Float {
        val remainingScroll = spec.performFling(animation, value, DispatchingLambda2(10, this, animation))
        // A tiny leftover offset is snapped back onto the current page
        if (scrollState.offsetFraction.floatValue() != 0.0f && abs(scrollState.offsetFraction.floatValue()) < 0.001) {
            // The page is read before any launch, so the snap targets the page showing when the
            // fling ended.
            val page = scrollState.currentPage()
            
            val capability = scrollState.scrollInProgress
            val isRepositioning = capability.isSet()
            if (isRepositioning) {
                val holder = scrollState.scopeState
                val scope = holder.value
                val scrope = (scope as PagerScopeHolder).coroutineScope
                // The task runs in the pager's own coroutine scope, so it fails with a cast error
                // if the held scope is not a PagerScopeHolder.
                CoroutineLauncher.launch(scrope, null, null, PagerNavigationLambda(2, scrollState, null), 3)
            }
            
            scrollState.scrollToPage(0.0f, page, false)
        } else {
            val currentVelocity = scrollState.offsetFraction.floatValue()
        }
        return remainingScroll
    }
}
