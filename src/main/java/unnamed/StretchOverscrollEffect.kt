/*
 * Adds a pull-to-stretch effect to a Compose nested-scroll chain. The node delegates to a
 * nested-scroll node with itself as the connection, so it receives the scroll deltas around the
 * child. Leftover post-scroll deltas grow stretchOffset, and upward pre-scroll deltas shrink it
 * first. stretchSize maps the offset through a damped curve. On pre-fling the pull is released:
 * past the threshold it fires onThresholdReached and holds at the threshold; otherwise it animates
 * back to rest. A busy content state swallows scrolling and flings, and a fixed content state
 * disables the effect.
 */
package unnamed

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.launch

class StretchOverscrollEffect(
    var scrollableState: ScrollableContentState,
    var onThresholdReached: () -> Unit,
    var enabled: Boolean,
    var stretchSpec: StretchEffectSpec
) : DelegatingNode(), NestedScrollConnection {
    // Set on the first post-scroll of a gesture: true when the child consumed nothing
    var atRest: Boolean? = null
    /**
     * Passing this as the connection routes the callbacks below through the delegated node, which
     * is attached in onAttach.
     */
    val dragDelegate = nestedScrollModifierNode(this, null)
    val stretchOffset = mutableFloatStateOf(0f)
    val stretchSize = mutableFloatStateOf(0f)

    override fun onAttach() {
        delegate(dragDelegate)
        // coroutineScope is usable only once attached. Busy content starts held at the threshold,
        // and any other state starts at zero.
        coroutineScope.launch {
            stretchSpec.snapTo(if (scrollableState is BusyContentState) stretchSpec.threshold else 0f)
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // While busy or while the spec's animation runs, every delta is reported as consumed, so
        // the child does not scroll.
        return if (scrollableState is BusyContentState || stretchSpec.animatable.isRunning) {
            available
        } else {
            // Only upward user drags (negative y) are taken before the child, so an existing
            // stretch retracts first; stretchByDelta clamps the offset at zero.
            if (enabled && scrollableState !is FixedContentState && source == NestedScrollSource.UserInput && available.y < 0.0f) {
                stretchByDelta(available)
            } else {
                Offset.Zero
            }
        }
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (atRest == null) {
            atRest = consumed.y == 0.0f
        }
        return if (scrollableState is BusyContentState || stretchSpec.animatable.isRunning) {
            available
        } else if (enabled && scrollableState !is FixedContentState && atRest != false && source == NestedScrollSource.UserInput) {
            val stretch = stretchByDelta(available)
            coroutineScope.launch { stretchSpec.snapTo(stretchSize.floatValue) }
            stretch
        } else {
            Offset.Zero
        }
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        // Clears the per-gesture flag so the next gesture sets it afresh.
        atRest = null
        return super.onPostFling(consumed, available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return if (!enabled || scrollableState is FixedContentState) {
            super.onPreFling(available)
        } else if (scrollableState is BusyContentState) {
            available
        } else {
            val releaseStretch = releaseStretch(available.y)
            Velocity(0.0f, releaseStretch)
        }
    }

    suspend fun resetStretch() {
        stretchSpec.animateToRest()
        stretchOffset.floatValue = 0.0f
        stretchSize.floatValue = 0.0f
        atRest = null
    }

    suspend fun holdAtThreshold() {
        stretchSpec.animateToThreshold()
        stretchOffset.floatValue = stretchSpec.threshold
        stretchSize.floatValue = stretchSpec.threshold
        atRest = null
    }

    fun stretchByDelta(available: Offset): Offset {
        // stretchSize is 0.6 times the offset up to threshold T, then T·(1 + (6−c)c/18) with c =
        // 0.6·offset/T − 1, capped at 3. With T = 100 and an offset of 250, c = 0.5 and the size
        // is about 115.3. The curve levels off at 1.5T once 0.6·offset reaches 4T.
        var floatValue = stretchOffset.floatValue + available.y
        if (floatValue < 0.0f) {
            floatValue = 0.0f
        }
        stretchOffset.floatValue = floatValue
        stretchSize.floatValue =
            if (stretchOffset.floatValue * 0.6f <= stretchSpec.threshold) {
                stretchOffset.floatValue * 0.6f
            } else {
                // Resistance curve once the pull passes the threshold
                val c = (abs((stretchOffset.floatValue * 0.6f) / stretchSpec.threshold) - 1.0f).coerceIn(0.0f, 3.0f)
                stretchSpec.threshold * (((6.0f - c) * c) / 18.0f) + stretchSpec.threshold
            }
        // With atRest true the whole y delta is reported as consumed; otherwise the difference is
        // zero, because the stored offset was just set to floatValue.
        val f = if (atRest == true) available.y else floatValue - stretchOffset.floatValue
        return Offset(0.0f, f)
    }

    suspend fun releaseStretch(f: Float): Float {
        // Read before holdAtThreshold or resetStretch clears atRest.
        val z = atRest == true
        val floatValue = stretchOffset.floatValue * 0.6f
        // Uses the same damped value as the knee in stretchByDelta, so the release holds only when
        // the curve had passed the threshold.
        if (floatValue > stretchSpec.threshold) {
            onThresholdReached()
            holdAtThreshold()
        } else {
            resetStretch()
        }
        // When not at rest, an offset left at zero by resetStretch, or an upward fling, gives back
        // zero; otherwise the whole velocity counts as consumed.
        val f2 = if (!z && (stretchOffset.floatValue == 0.0f || f < 0.0f)) 0.0f else f
        // Zeroed even after holdAtThreshold set it to the threshold, so the next pull starts from
        // zero while stretchSize stays at the threshold.
        stretchOffset.floatValue = 0.0f
        return f2
    }
}
