package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The holder is left untouched when no upstream value matches.
 */
internal class PredicateCollector<T>(
    val transformer: suspend (T) -> Boolean,
    val holder: ResultHolder<T?>
) : FlowCollector<T> {

    override suspend fun emit(input: T) {
        // Keeps the first matching value and aborts the upstream collection
        if (transformer(input)) {
            holder.value = input
            // Passing this lets the abort be matched to this collector and not to some other one.
            throw CollectionAbortedException(this)
        }
    }
}
