/*
 * Turns the upstream results into a String flow of authors. Each collect call collects the
 * upstream again through AuthorFieldEmitter, so results with null authors are skipped.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class AuthorFlowCollector(
    private val flow: Flow<SearchResult>,
) : Flow<String> {

    override suspend fun collect(
        collector: FlowCollector<String>
    ) {
        flow.collect(AuthorFieldEmitter(collector)
        )
    }
}
