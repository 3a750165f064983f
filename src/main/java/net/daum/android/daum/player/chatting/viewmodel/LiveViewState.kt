/*
 * Immutable view snapshot whose defaults open the live-talk tab, with live talk and the channel
 * list both still loading.
 */
package net.daum.android.daum.player.chatting.viewmodel

data class LiveViewState(
    val tab: LiveTab = LiveTab.LIVE_TALK,
    val liveTalkState: LiveTalkState = LiveTalkState.ONLY_LOADING,
    val channelListState: ChannelListState = ChannelListState.LOADING,
)
