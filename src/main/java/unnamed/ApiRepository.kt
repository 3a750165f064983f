/*
 * Thin pass-through that forwards keyword-suggestion and search-result requests unchanged to the
 * given SearchRepository.
 */
package unnamed

class ApiRepository(
    private val api: SearchRepository,
    variant: Int
) {

    suspend fun fetch(q: String) = api.fetchKeywordSuggestions(q)

    suspend fun fetchWithParams(
        q: String,
        tab: String,
        sort: String,
        filter: String
    ) = api.fetchSearchResult(q, tab, sort, filter)
}
