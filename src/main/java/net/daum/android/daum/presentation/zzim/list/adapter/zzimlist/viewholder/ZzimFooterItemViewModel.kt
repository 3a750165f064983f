/*
 * Footer row that shows a message when stringResId is positive and a progress indicator otherwise;
 * for example, stringResId 0 gives PROGRESS.
 */
package net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder

class ZzimFooterItemViewModel(val stringResId: Int, createdTime: Long) : ZzimListItemViewModel(
    id = "progress&${stringResId}&${createdTime}",
    createdTime = createdTime
) {
    enum class GuideType {
        PROGRESS, MESSAGE
    }

    val guideType = if (stringResId > 0) GuideType.MESSAGE else GuideType.PROGRESS
}
