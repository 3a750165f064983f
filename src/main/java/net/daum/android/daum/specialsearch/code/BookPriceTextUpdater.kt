package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding

/**
 * suspend (String) -> Unit을 구현한 커스텀 책 가격 텍스트 업데이터.
 */
class BookPriceTextUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (String) -> Unit {
    /**
     * Only the price text is set; BookPriceVisibilityUpdater decides whether it shows.
     */
    override suspend fun invoke(price: String) {
        views.priceText.setText(price)
    }
}
