/*
 * Feeds the constraints of each measure pass into a shared event flow. binding suspends on that
 * flow until a matching constraint arrives and turns it into a height and width range. measure
 * emits before measuring its single child and lays out at that child's size.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ResizeFlowSource : ResizeRangeProvider, Measurer {
    val constraintsFlow: SharedEventFlow = SharedEventFlows.create(0, 2, OverflowPolicy.DROP_OLDEST)

    /**
     * A bounded side becomes a PixelDimension of its maximum after requireValid, and an unbounded
     * side becomes UndefinedDimension; a max height of 400 with unbounded width gives 400 px and
     * undefined.
     */
    override suspend fun binding(): Measurable2Range {
        val emitted = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            FlowUtils.first(constraintsFlow, ConstraintsFilter(2, null), continuation)
        }
        val packed = (emitted as LayoutConstraints).packed
        val context = ContextDefaults.DEFAULT
        val maxHeight = LayoutConstraints.height(packed)
        val undefined: SizeDimension = UndefinedDimension.INSTANCE
        // Int.MAX_VALUE marks an unbounded side, which stays undefined.
        val heightDimension: SizeDimension = if (maxHeight != Int.MAX_VALUE) {
            DimensionChecks.requireValid(maxHeight)
            PixelDimension(maxHeight)
        } else undefined
        val maxWidth = LayoutConstraints.width(packed)
        val widthDimension: SizeDimension = if (maxWidth != Int.MAX_VALUE) {
            DimensionChecks.requireValid(maxWidth)
            PixelDimension(maxWidth)
        } else undefined
        return Measurable2Range(heightDimension, widthDimension)
    }

    override fun measure(measure: MeasureContext, measurable: Measurable2, constraints: Long): MeasureOutcome {
        val current = LayoutConstraints(constraints)
        // tryEmit's result is ignored, so measuring never waits on binding.
        constraintsFlow.tryEmit(current)
        val placed = measurable.measureWith(constraints)
        return measure.layout(placed.width, placed.height, EmptyAttributes.INSTANCE, SingleChildPlacement2(placed, 1))
    }
}
