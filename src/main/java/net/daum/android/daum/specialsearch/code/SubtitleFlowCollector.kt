/*
 * Presents the upstream results as a Boolean flow. Each collect call collects the upstream again
 * through SubtitleFieldEmitter, so only non-null subtitle flags reach the caller.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class SubtitleFlowCollector(
    private val flow: Flow<SearchResult>,
) : Flow<Boolean> {

    override suspend fun collect(
        collector: FlowCollector<Boolean>
    ) {
        flow.collect(SubtitleFieldEmitter(collector)
        )
    }
}
