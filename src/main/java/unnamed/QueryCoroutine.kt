/*
 * Passes queries to a QueryRepository and runs a transaction whose result is cast to a Set.
 */
package unnamed

import android.database.SQLException

class QueryCoroutine(val repository: QueryRepository) {

    suspend fun query(input: QueryRequest): Any? {
        return repository.dispatch(input)
    }

    /**
     * Returns an empty set if the runner is already cancelled or an SQLException is thrown.
     */
    suspend fun runInTransaction(input: TransactionRunner): Set<*> {
        if (input.isCancelled()) {
            return emptySet<Any>()
        }

        try {
            return input.transaction(TransactionMode.IMMEDIATE, action = this@QueryCoroutine::query) as Set<*>
        } catch (e: SQLException) {
            return emptySet<Any>()
        }
    }
}
