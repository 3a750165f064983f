/*
 * Three display states for the footer item of the live-talk list.
 */
package net.daum.android.daum.player.chatting.viewmodel

enum class LiveTalkFooterItemState {
    NORMAL,
    LOADING,
    GONE
}
