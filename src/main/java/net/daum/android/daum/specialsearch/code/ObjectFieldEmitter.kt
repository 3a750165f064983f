/*
 * Forwards each result's book code downstream. Results with a null book or a null code produce no
 * emission, so the downstream can receive fewer items.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchCode
import net.daum.android.daum.specialsearch.model.SearchResult

internal class ObjectFieldEmitter<T>(
    private val collector: FlowCollector<SearchCode>
) : FlowCollector<T> where T : SearchResult {

    override suspend fun emit(value: T) {
        value.book?.code?.let { collector.emit(it) }
    }
}
