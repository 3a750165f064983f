/*
 * Selects one of the two live panels; LiveViewState starts on LIVE_TALK.
 */
package net.daum.android.daum.player.chatting.viewmodel

enum class LiveTab {
    LIVE_TALK,
    CHANNEL_LIST
}
