/*
 * Forwards each result's book publisher flag downstream, skipping results whose book or publisher
 * flag is null.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class PublisherFieldEmitter<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> where T : SearchResult {

    override suspend fun emit(value: T) {
        value.book?.publisherFlag?.let { collector.emit(it) }
    }
}
