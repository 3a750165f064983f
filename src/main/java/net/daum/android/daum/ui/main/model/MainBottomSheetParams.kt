/*
 * Lists the parcelable parameter sets that the main screen's bottom sheets take, as a sealed
 * hierarchy with one variant per sheet, so a when over it must cover every case.
 */
package net.daum.android.daum.ui.main.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel

sealed interface MainBottomSheetParams : Parcelable {

    @Parcelize
    data class WebTextSize(val textSize: Int) : MainBottomSheetParams

    @Parcelize
    data class Birthday(val userName: String) : MainBottomSheetParams

    @Parcelize
    data object SpecialSearch : MainBottomSheetParams

    /**
     * Groups the feed sheets; each must supply a feedKey, and AiIssue also carries a
     * selectedIndex.
     */
    sealed interface HomeFeed : MainBottomSheetParams {
        val feedKey: HomeFeedSlotKeyUiModel

        @Parcelize
        data class AiIssue(
            override val feedKey: HomeFeedSlotKeyUiModel,
            val selectedIndex: Int,
        ) : HomeFeed

        @Parcelize
        data class BreakingNews(
            override val feedKey: HomeFeedSlotKeyUiModel,
        ) : HomeFeed

        @Parcelize
        data class RealtimeTrend(
            override val feedKey: HomeFeedSlotKeyUiModel,
        ) : HomeFeed
    }
}
