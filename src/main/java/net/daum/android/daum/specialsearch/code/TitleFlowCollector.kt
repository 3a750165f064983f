/*
 * Presents the upstream results as a String flow. Each collect call collects the upstream again
 * through TitleFieldEmitter, so only non-null titles arrive.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class TitleFlowCollector(
    private val flow: Flow<SearchResult>,
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        flow.collect(TitleFieldEmitter(collector))
    }
}
