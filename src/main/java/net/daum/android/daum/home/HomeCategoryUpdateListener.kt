package net.daum.android.daum.home

/**
 * 홈 레이아웃, 카테고리 등이 업데이트된 경우에 대한 리스너
 */
interface HomeCategoryUpdateListener {

    /**
     * Called after the home layout or categories have been updated.
     */
    fun onCategoriesUpdated()
}
