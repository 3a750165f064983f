/*
 * Declares a suspending contract that identifies a flower from a bitmap and returns the outcome
 * wrapped in Result.
 */
package net.daum.android.daum.domain.repository

import android.graphics.Bitmap
import net.daum.android.daum.domain.entity.specialsearch.flower.FlowerSearchResultEntity

/**
 * 꽃 검색 Repository
 */
interface FlowerSearchRepository {
    suspend fun searchFlower(bitmap: Bitmap): Result<FlowerSearchResultEntity>
}
