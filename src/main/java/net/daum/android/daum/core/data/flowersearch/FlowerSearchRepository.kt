/*
 * Declares image-based flower search: a bitmap goes in, and a Result wrapping
 * FlowerSearchResultModel comes out.
 */
package net.daum.android.daum.core.data.flowersearch

import android.graphics.Bitmap
import net.daum.android.daum.core.model.specialsearch.FlowerSearchResultModel

interface FlowerSearchRepository {
    suspend fun searchByImage(bitmap: Bitmap): Result<FlowerSearchResultModel>
}
