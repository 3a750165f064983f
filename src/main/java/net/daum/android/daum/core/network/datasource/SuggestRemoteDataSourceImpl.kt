/*
 * Implements SuggestRemoteDataSource on top of VisualSuggestService and converts the network
 * response into the core VisualSuggestResultModel.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject
import net.daum.android.daum.core.model.suggest.VisualSuggestResultModel
import net.daum.android.daum.core.network.model.suggest.toVisualSuggestResultModel
import net.daum.android.daum.core.network.service.VisualSuggestService

class SuggestRemoteDataSourceImpl @Inject constructor(
    private val visualSuggestService: VisualSuggestService,
) : SuggestRemoteDataSource {
    /**
     * The conversion also runs inside runCatching, so an exception from either the request or the
     * mapping produces a failed Result.
     */
    override suspend fun getVisualSuggestResult(query: String): Result<VisualSuggestResultModel> {
        return runCatching {
            visualSuggestService.getVisualSuggest(query = query).toVisualSuggestResultModel()
        }
    }
}
