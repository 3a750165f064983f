/*
 * Forwards each result's book flag downstream, skipping results whose book or flag is null instead
 * of emitting false for them.
 */
package net.daum.android.daum.specialsearch.code

import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.specialsearch.model.SearchResult

internal class NullableFlagEmitter<T : SearchResult>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        value.book?.flag?.let { collector.emit(it) }
    }
}
