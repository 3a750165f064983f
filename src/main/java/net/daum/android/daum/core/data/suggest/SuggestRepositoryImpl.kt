/*
 * Fetches visual suggestions from the remote source and caches sugo and tltm from each successful
 * result as the last index and query. clear resets both to null.
 */
package net.daum.android.daum.core.data.suggest

import javax.inject.Inject
import kotlin.Result
import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel
import net.daum.android.daum.core.network.datasource.SuggestRemoteDataSource

class SuggestRepositoryImpl @Inject constructor(
    private val remoteDataSource: SuggestRemoteDataSource
) : SuggestRepository {
    private var lastIndex: Int? = null
    private var lastQuery: String? = null

    override suspend fun getVisualSuggest(query: String, clickIndex: Int): Result<VisualSuggestResultModel> {
        return remoteDataSource
            .getVisualSuggestResult(query)
            .onSuccess {
                lastIndex = it.sugo
                lastQuery = it.tltm
            }
    }

    override fun getLastIndex(): Int? = lastIndex
    override fun getLastQuery(): String? = lastQuery

    override fun clear() {
        lastIndex = null
        lastQuery = null
    }
}
