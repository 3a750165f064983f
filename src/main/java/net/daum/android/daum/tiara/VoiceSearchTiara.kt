package net.daum.android.daum.tiara

/**
 * Both share section "search_voice". Only layer1 differs.
 */
object VoiceSearchTiara { // 음성 검색
    val close = ActionBuilder(page = "검색창_특수검색 음성_닫기", section = "search_voice", layer1 = "close").build()
    val retry = ActionBuilder(page = "검색창_특수검색 음성_재시도", section = "search_voice", layer1 = "retry").build()
}
