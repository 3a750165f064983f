/*
 * Immutable value pairing one bubble's text with its thumbnail string.
 */
package net.daum.android.daum.core.model.todaybubble

data class TodayBubbleModel(
    val text: String,
    val thumbnail: String
)
