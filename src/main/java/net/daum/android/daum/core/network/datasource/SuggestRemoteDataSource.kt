/*
 * Contract for fetching visual suggestions for a search query, with any failure carried in the
 * Result.
 */
package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel

interface SuggestRemoteDataSource {
    suspend fun getVisualSuggestResult(query: String): Result<VisualSuggestResultModel>
}
