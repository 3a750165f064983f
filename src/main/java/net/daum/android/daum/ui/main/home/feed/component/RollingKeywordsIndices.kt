package net.daum.android.daum.ui.main.home.feed.component

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Each Coordinate places one entry at a page and a column within that page.
 */
@Parcelize
data class RollingKeywordsIndices(
    val lastPageIndex: Int,
    val anchorIndex: Int,
    val keywordsCoordinates: ArrayList<Coordinate>,
) : Parcelable {

    /**
     * @param pageIndex 페이지 인덱스.
     * @param columnIndex 페이지 내 열 인덱스.
     */
    @Parcelize
    data class Coordinate(
        val pageIndex: Int,
        val columnIndex: Int,
    ) : Parcelable
}
