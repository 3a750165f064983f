/*
 * On each collection, routes source values through an EmitOwner that holds transform and a mode
 * derived from arity.
 */
package unnamed

internal class MappedFlow(
    private val source: Flow2<Any?>,
    private val transform: Mapper,
    private val arity: Int
) : Flow2<Any?> {
    override suspend fun collect(collector: FlowCollector3<Any?>) {
        // Every variant above 2 is handled as mode 3
        val mode = when (arity) {
            // Negative arities also fall through to mode 3; for example, -1 becomes 3.
            0, 1, 2 -> arity
            else -> 3
        }
        source.collect(EmitOwner(collector, transform, mode))
    }
}
