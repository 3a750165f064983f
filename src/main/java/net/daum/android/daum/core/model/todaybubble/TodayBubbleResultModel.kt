/*
 * Wraps TodayBubbleModel entries as one keywords list, in the order given.
 */
package net.daum.android.daum.core.model.todaybubble

data class TodayBubbleResultModel(
    val keywords: List<TodayBubbleModel>
)
