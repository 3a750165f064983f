/*
 * Forwards the author from each search result's book detail downstream, skipping results whose
 * book, detail or author is null.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class AuthorFieldEmitter<T : SearchResult>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value.book?.detail?.author?.let { collector.emit(it)}
    }
}
