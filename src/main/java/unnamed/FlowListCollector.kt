/*
 * Collects the source flow into a fresh list, handing the state and variant to the collector.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.ArrayList

suspend fun runAsFlowCollector(state: MutableState<List<Any?>>, source: RequestSource, variant: Int) {
	val newList = ArrayList<Any?>()
	source.flow.collect(
		SelectedItemsCollector(newList, state, variant)
	)
}
