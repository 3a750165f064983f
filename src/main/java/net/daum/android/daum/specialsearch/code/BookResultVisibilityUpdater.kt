/*
 * Shows or hides the title label and title text together from one Boolean.
 */
package net.daum.android.daum.specialsearch.code

import android.view.View
import unnamed.BarcodeBookResultBinding

/**
 * 책 제목 영역의 visibility를 갱신하는 업데이터.
 */
class BookResultVisibilityUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (Boolean) -> Unit {
    /**
     * true makes both title views VISIBLE; false makes both GONE.
     */
    override suspend fun invoke(isColorNonTransparent: Boolean) {
        views.titleLabel.setVisibility(if (isColorNonTransparent) View.VISIBLE else View.GONE)
        views.titleText.setVisibility(if (isColorNonTransparent) View.VISIBLE else View.GONE)
    }
}
