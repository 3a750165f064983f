/*
 * Exposes the book codes of the FilteredSearchFlow as a SearchCode flow. Each collect call
 * collects it again through ObjectFieldEmitter, which drops null codes.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchCode

internal class ObjectFlowCollector(
    private val flow: FilteredSearchFlow,
) : Flow<SearchCode> {

    override suspend fun collect(
        collector: FlowCollector<SearchCode>
    ) {
        flow.collect(ObjectFieldEmitter(collector)
        )
    }
}
