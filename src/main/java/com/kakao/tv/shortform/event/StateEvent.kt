package com.kakao.tv.shortform.event

/**
 * Screen-state events of the short-form feed: the feed fragment closes its activity on Close, and
 * clears its items (showing the network message when offline) on NetworkError.
 */
sealed class StateEvent : Event() {
    data object Close : StateEvent()

    data object NetworkError : StateEvent()
}
