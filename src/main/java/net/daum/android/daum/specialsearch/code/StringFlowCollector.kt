/*
 * Presents the upstream results as a String? flow. Each collect call collects the upstream again
 * through StringFieldEmitter and emits exactly one value per result, possibly null.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class StringFlowCollector(
    private val flow: Flow<SearchResult>,
) : Flow<String?> {

    override suspend fun collect(
        collector: FlowCollector<String?>
    ) {
        flow.collect(StringFieldEmitter(collector)
        )
    }
}
