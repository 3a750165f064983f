package net.daum.android.daum.specialsearch.code

import unnamed.BarcodeBookResultBinding
import unnamed.BookResultViews

/**
 * suspend (Boolean) -> Unit을 구현한 커스텀 로딩 visibility 업데이터.
 */
class ResultLoadingVisibilityUpdater(
    private val views: BarcodeBookResultBinding,
) : suspend (Boolean) -> Unit {
    /**
     * How the loading state is shown is left entirely to BookResultViews.setLoading.
     */
    override suspend fun invoke(isLoading: Boolean) {
        BookResultViews.setLoading(views, isLoading)
    }
}
