package net.daum.android.daum.tiara

/**
 * Both share "search_voice". Only the last argument differs.
 */
object VoiceSearchTiara { // 음성 검색
    val close = ActionBuilder("검색창_특수검색 음성_닫기", "search_voice", "close").build()
    val retry = ActionBuilder("검색창_특수검색 음성_재시도", "search_voice", "retry").build()
}
