/*
 * Load status of live talk; LiveViewState starts it at ONLY_LOADING.
 */
package net.daum.android.daum.player.chatting.viewmodel

enum class LiveTalkState {
    LOADING,
    ONLY_LOADING,
    ERROR,
    SUCCESS,
    NOT_SUPPORTED
}
