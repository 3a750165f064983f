/*
 * Holds the configuration of a scrollable gesture and turns flings and drag deltas into scroll
 * calls. Offsets travel as packed Long values with one float per axis. toFloatOffset and
 * toPackedOffset convert between these and one float along the orientation, and the invert helpers
 * flip signs when reverse is set. performScroll lets a parent node consume part of a delta before
 * and after the local transform.
 */
package unnamed

internal class ScrollableDragState(
    var scrollLogic: FlingBehavior2,
    var flingBehavior: FlingEffect?,
    var flingSpec: FlingSpec,
    var orientation: ScrollAxis,
    var reverse: Boolean,
    var scrollConfig: NestedScrollCoordinator,
    val interactionSource: UiStateFactory,
) {
    var animating = false
    var dragSequence = 1
    var scrollPosition: FloatTransform = androidx.compose.foundation.gestures.a.a

    val dragHandler = ScrollableDragHandler(this)
    val scrollRunnable = ScrollableDragRunnable(this, 15)

    suspend fun fling(velocity: Long): Any {
        // Shared with FlingScrollTask so the velocity left after scrolling can be read back and
        // returned.
        val remaining = LongHolder(0)
        remaining.value = velocity
        animating = true
        scroll(ScrollPriority.Default, FlingScrollTask(this, remaining, velocity, null))
        animating = false
        return VelocityValue(remaining.value)
    }

    suspend fun dispatchFling(velocity: Long, skip: Boolean) {
        if (skip) {
            return
        }
        // Ne garde que la composante de l'axe de défilement.
        val adjusted = if (orientation == ScrollAxis.Horizontal) {
            VelocityValue.copy(velocity, 0.0f, 0.0f, 1)
        } else {
            VelocityValue.copy(velocity, 0.0f, 0.0f, 2)
        }
        val flingTask = FlingTask(this, null, 1)
        val effect = flingBehavior
        // The fling effect is used only when one is set and the content can move in either
        // direction; otherwise flingTask receives the velocity directly.
        if (effect != null && (scrollLogic.canScrollForward() || scrollLogic.canScrollBackward())) {
            effect.applyFling(adjusted, flingTask)
        } else {
            flingTask(adjusted)
        }
    }

    fun invertIfReversed(value: Float): Float = if (reverse) -1f * value else value

    fun invertOffset(value: Long): Long =
        if (reverse) Size4.times(value, -1.0f) else value

    suspend fun scroll(priority: ScrollPriority, block: suspend (Any?) -> Any?) {
        scrollLogic.scroll(priority, ScopedTask(this, block, null, 9))
    }

    /**
     * Horizontal reads the high 32 bits and vertical the low 32 bits, reinterpreted as float bits;
     * the other half is ignored.
     */
    fun toFloatOffset(value: Long): Float {
        val bits =
            if (orientation == ScrollAxis.Horizontal) value shr 32
            else value and 0xffffffffL
        return java.lang.Float.intBitsToFloat(bits.toInt())
    }

    fun toPackedOffset(value: Float): Long {
        // Both 0.0f and -0.0f compare equal to zero here, so either one returns 0L.
        if (value == 0.0f) {
            return 0L
        }
        return if (orientation == ScrollAxis.Horizontal) {
            // Example: horizontal 1.0f gives 0x3F80000000000000, with the float bits in the high
            // word and zero in the low word. toFloatOffset reverses this for the same orientation.
            val high = java.lang.Float.floatToRawIntBits(value).toLong() shl 32
            val low = java.lang.Float.floatToRawIntBits(0.0f).toLong() and 0xffffffffL
            high or low
        } else {
            val high = java.lang.Float.floatToRawIntBits(0.0f).toLong() shl 32
            val low = java.lang.Float.floatToRawIntBits(value).toLong() and 0xffffffffL
            high or low
        }
    }

    companion object {
        /**
         * Fait passer un déplacement par le parent avant et après le défilement local,
         * et renvoie la somme des trois consommations.
         */
        @JvmStatic
        fun performScroll(state: ScrollableDragState, transform: FloatTransform, delta: Long, source: Int): Long {
            val node = state.scrollConfig.node
            // A parent is consulted only while the node is attached; otherwise nothing is consumed
            // before the local scroll.
            val preParent: ScrollNode? =
                if (node != null && node.attached) NodeLookup.resolve(node) as ScrollNode else null
            val preConsumed = if (preParent != null) preParent.preScroll(source, delta) else 0L
            val available = Size4.minus(delta, preConsumed)
            // The remainder is sign-adjusted and reduced to its axis float, then passed to
            // transform. The result is packed and adjusted back, so consumed uses the same sign
            // convention as delta.
            val consumed = state.invertOffset(
                state.toPackedOffset(
                    transform.apply(
                        state.toFloatOffset(
                            state.invertOffset(
                                Size4.copy(
                                    if (state.orientation == ScrollAxis.Horizontal) 1 else 2,
                                    0.0f,
                                    available,
                                )
                            )
                        )
                    )
                )
            )
            val left = Size4.minus(available, consumed)
            // The node is read and checked again after the transform instead of reusing preParent.
            val postNode = state.scrollConfig.node
            val postParent: ScrollNode? =
                if (postNode != null && postNode.attached) NodeLookup.resolve(postNode) as ScrollNode else null
            val postConsumed = if (postParent != null) postParent.postScroll(source, consumed, left) else 0L
            return Size4.plus(Size4.plus(preConsumed, consumed), postConsumed)
        }
    }
}
