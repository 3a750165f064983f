/*
 * Each method forwards its input to one client call and returns that call's Outcome unchanged,
 * adding no logic.
 */
package unnamed

internal class RequestDelegate(private val delegate: SearchApiClient) {
    suspend fun fetch(input: String): Outcome<Any?> = delegate.fetchSuggestions(input)
    suspend fun store(input: String): Outcome<Any?> = delegate.fetchDetails(input)
    suspend fun delete(input: String): Outcome<Any?> = delegate.fetchStatus(input)
    suspend fun refresh(input: String): Outcome<Any?> = delegate.fetchRelated(input)
}
