/*
 * Exposes source as a SharedFlow whose collection goes through a MappedCollector built from the
 * downstream collector and mapper, while replayCache returns the source's cache as is.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MappedFlow2(
    val source: SharedFlow<Any?>,
    val mapper: suspend (Any?) -> Any?
) : SharedFlow<Any?> {

    override val replayCache: List<Any?>
        get() = source.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        source.collect(MappedCollector(collector, mapper))
    }
}
