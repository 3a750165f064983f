/*
 * Fetches one category's data from the top server service. An HTTP 304 reply becomes
 * HttpNotModifiedException, and every other HTTP error is rethrown unchanged.
 */
package net.daum.android.daum.home

import java.net.HttpURLConnection
import javax.inject.Inject
import net.daum.android.daum.home.model.CategoryDataResultDTO
import net.daum.android.daum.net.TopServer
import retrofit2.HttpException

class ProductionHomeCategoryNetworkDataSource @Inject constructor(
    private val topServerService: TopServer.Service,
) : HomeCategoryNetworkDataSource {
    override suspend fun fetchCategoryData(category: String): CategoryDataResultDTO {
        return try {
            topServerService.fetchCategory(category)
        } catch (e: HttpException) {
            // A 304 gets its own exception type, with the original HttpException as its cause, so
            // callers can tell "not modified" apart from real failures.
            if (e.code() == HttpURLConnection.HTTP_NOT_MODIFIED) {
                throw HttpNotModifiedException(e)
            }
            throw e
        }
    }
}
