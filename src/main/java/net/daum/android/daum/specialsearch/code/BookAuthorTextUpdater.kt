package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding

/**
 * suspend (String) -> Unit을 구현한 커스텀 책 저자 텍스트 업데이터.
 */
class BookAuthorTextUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (String) -> Unit {
    /**
     * Only the author text is set; BookAuthorVisibilityUpdater decides whether it shows.
     */
    override suspend fun invoke(author: String) {
        views.authorText.setText(author)
    }
}
