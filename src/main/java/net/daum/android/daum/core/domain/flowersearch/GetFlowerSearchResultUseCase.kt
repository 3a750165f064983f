package net.daum.android.daum.core.domain.flowersearch

import android.graphics.Bitmap
import javax.inject.Inject
import net.daum.android.daum.core.data.flowersearch.FlowerSearchRepository
import net.daum.android.daum.core.model.specialsearch.FlowerSearchResultModel

class GetFlowerSearchResultUseCase @Inject constructor(
    private val flowerSearchRepository: FlowerSearchRepository
) {
    /**
     * 이미지를 통한 꽃 검색
     * @param bitmap 검색할 이미지 비트맵
     * @return 성공 시 FlowerSearchResultModel, 실패 시 Throwable 포함
     */
    suspend operator fun invoke(bitmap: Bitmap): Result<FlowerSearchResultModel> {
        // The bitmap goes to the repository unchanged, with no resizing or checks, and its Result
        // is returned as is.
        return flowerSearchRepository.searchByImage(bitmap)
    }
}
