/*
 * Presents the upstream results as a Boolean flow. Each collect call collects the upstream again,
 * passing every result to MappedSearchCollector, which wraps the caller's collector.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class BooleanFlowCollector(
    private val flow: Flow<SearchResult>,
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        flow.collect(MappedSearchCollector(collector))
    }
}
