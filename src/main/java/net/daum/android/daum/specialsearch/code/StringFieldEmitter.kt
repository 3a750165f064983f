/*
 * Emits one value for every result: the book detail's text, or null when the book, detail or text
 * is missing. The item count matches the upstream.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class StringFieldEmitter<T>(
    private val collector: FlowCollector<String?>
) : FlowCollector<T> where T : SearchResult {

    override suspend fun emit(value: T) {
        val detail = value.book?.detail
        collector.emit(detail?.text)
    }
}
