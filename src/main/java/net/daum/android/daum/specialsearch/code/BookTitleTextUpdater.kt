package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding

/**
 * suspend (String) -> Unit을 구현한 커스텀 책 제목 업데이터.
 */
class BookTitleTextUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (String) -> Unit {
    /**
     * Only the title text is overwritten; BookResultVisibilityUpdater decides whether it shows.
     */
    override suspend fun invoke(title: String) {
        views.titleText.setText(title)
    }
}
