/*
 * Holds the two log actions of the voice search screen, closing and retrying.
 */
package net.daum.android.daum.core.log.tiara

object VoiceSearchTiara {
    val closeAction = Action(ActionBuilder("검색창_특수검색 음성_닫기", "search_voice", "close"))
    val retryAction = Action(ActionBuilder("검색창_특수검색 음성_재시도", "search_voice", "retry"))
}
