/*
 * The four modes the live-talk editor area can show, chosen by updateViewState.
 */
package net.daum.android.daum.player.chatting.viewmodel.editor

enum class LiveTalkEditorViewState {
    LOG_IN,
    START_EDIT,
    EDITING,
    HIDDEN
}
