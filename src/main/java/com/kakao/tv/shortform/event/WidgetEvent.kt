package com.kakao.tv.shortform.event

/**
 * Events for the feed's floating widgets: Close dismisses the open snackbars (posted when the pager
 * is dragged or the player is tapped).
 */
sealed class WidgetEvent : Event() {
    data object Close : WidgetEvent()
}
