/*
 * Forwards the title from each result's book detail downstream, skipping results whose book,
 * detail or title is null.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class TitleFieldEmitter<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> where T : SearchResult {

    override suspend fun emit(value: T) {
        value.book?.detail?.title?.let { collector.emit(it) }
    }
}
