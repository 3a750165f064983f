/*
 * Runs one of two suspend bodies chosen by type: type 0 waits on the gesture scope and then asks
 * the parent to stop intercepting touches, and any other type yields the view and then its
 * descendants into a sequence.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class DisallowInterceptCoroutine(
    private val view: View,
    private val type: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(receiver: Any?) {
        when (type) {
            0 -> {
                (receiver as GestureDensityScope).delayFor(1)
                view.parent?.requestDisallowInterceptTouchEvent(true)
            }
            else -> {
                // Yields the view itself, then all of its descendants.
                val scope = receiver as SequenceScope<View>
                scope.yield(view)
                if (view is ViewGroup) {
                    scope.yieldAll(HierarchyIterator(ChildLookup(view, 8)))
                }
            }
        }
    }
}
