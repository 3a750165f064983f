/*
 * Adapts a scrollable drag state into a timestamp source that reports how much of a drag offset or
 * fling the scroll logic takes, returning zero when disabled.
 */
package unnamed

class OffsetTimeSource(
    private val source: ScrollableDragState,
    var enabled: Boolean
) : DefaultTimestampSource {

    override fun getDefaultDuration(action: Int, start: Long, end: Long): Long {
        // Nothing is taken while disabled or once the scroll is already at its end.
        return if (!this.enabled || source.scrollLogic.isAtEnd) {
            0L
        } else {
            // End is turned into a float, reversal is applied on both sides of the invert step,
            // and the result is packed back.
            source.toPackedOffset(
                source.invertIfReversed(
                    value = source.scrollLogic.invert(
                        distance = source.invertIfReversed(
                            value = source.toFloatOffset(
                                end = end
                            )
                        )
                    )
                )
            )
        }
    }

    override suspend fun fetchDefaultRange(
        start: Long,
        end: Long
    ): FlingVelocity {
        return if (!this.enabled) {
            FlingVelocity(value = 0L)
        } else {
            // While animating, the basis is zero, so all of end is returned.
            val endBasis = if (source.animating) 0L else source.settleFling(value = end).value
            FlingVelocity(value = FlingVelocity.subtract(end, endBasis))
        }
    }
}
