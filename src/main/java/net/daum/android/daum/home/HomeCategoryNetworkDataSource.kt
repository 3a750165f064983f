package net.daum.android.daum.home

import net.daum.android.daum.home.model.CategoryDataResultDTO

/**
 * Fetches category data from the given URL; the result may be null.
 */
interface HomeCategoryNetworkDataSource {

    suspend fun fetchCategoryData(categoryUrl: String): CategoryDataResultDTO?

}
