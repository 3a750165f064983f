package net.daum.android.daum.home

import net.daum.android.daum.home.model.CategoryDataResultDTO

/**
 * Fetches the home category data, passing the hash of the data already held so that the server
 * can answer "not modified".
 */
interface HomeCategoryNetworkDataSource {

    suspend fun fetchCategoryData(category: String): CategoryDataResultDTO

}
