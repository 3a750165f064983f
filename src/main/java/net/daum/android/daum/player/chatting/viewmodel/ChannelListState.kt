/*
 * Load status of the channel-list tab, held in LiveViewState.channelListState.
 */
package net.daum.android.daum.player.chatting.viewmodel

enum class ChannelListState {
    LOADING,
    ERROR,
    SUCCESS
}
