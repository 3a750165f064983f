/*
 * Shows or hides the price label and price text as a pair from one Boolean.
 */
package net.daum.android.daum.specialsearch.code

import android.view.View
import unnamed.BarcodeBookResultBinding

/**
 * 책 가격 영역의 visibility를 갱신하는 업데이터.
 */
class BookPriceVisibilityUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasPrice: Boolean) {
        // true gives VISIBLE and false gives GONE for both views.
        views.priceLabel.setVisibility(if (hasPrice) View.VISIBLE else View.GONE)
        views.priceText.setVisibility(if (hasPrice) View.VISIBLE else View.GONE)
    }
}
