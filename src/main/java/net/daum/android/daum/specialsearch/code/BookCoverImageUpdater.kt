package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding
import unnamed.ImageViews

/**
 * suspend (String) -> Unit을 구현한 커스텀 이미지 로딩 업데이터.
 *
 * 표지 이미지 뷰를 초기화한 뒤 주어진 URL로 이미지를 불러옵니다.
 */
class BookCoverImageUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (String) -> Unit {
    override suspend fun invoke(imageUrl: String) {
        val binding = views.coverImage
        // The view is cleared first so the previous cover is reset before the new URL loads.
        ImageViews.clear(binding)
        ImageViews.load(binding, imageUrl)
    }
}
