/*
 * Forwards each result's book subtitle flag downstream, skipping results whose book or subtitle
 * flag is null.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class SubtitleFieldEmitter<T : SearchResult>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value.book?.subtitleFlag?.let { collector.emit(it) }
    }
}
