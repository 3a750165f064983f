/*
 * Shows or hides the author label and its text as a pair from one Boolean.
 */
package net.daum.android.daum.specialsearch.code

import android.view.View
import unnamed.BarcodeBookResultBinding

/**
 * 책 저자 영역의 visibility를 갱신하는 업데이터.
 */
class BookAuthorVisibilityUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(hasAuthor: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row frees its layout space.
        views.authorLabel.setVisibility(if (hasAuthor) View.VISIBLE else View.GONE)
        views.authorText.setVisibility(if (hasAuthor) View.VISIBLE else View.GONE)
    }
}
