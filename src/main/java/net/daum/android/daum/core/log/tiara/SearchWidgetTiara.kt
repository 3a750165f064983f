/*
 * Holds Action entries for the search widget. Every entry passes six positional strings that
 * differ only in the fourth: logo, text, voice, music, flower or code. Each entry also sets
 * tracker to Tracker.Widget, and no other object in these files sets tracker.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Tracker

object SearchWidgetTiara {
    val logoSearchAction = Action(ActionBuilder("위젯_검색_다음로고", "widget", "search", "logo", "search", "widget", tracker = Tracker.Widget))
    val textSearchAction = Action(ActionBuilder("위젯_검색_검색창", "widget", "search", "text", "search", "widget", tracker = Tracker.Widget))
    val voiceSearchAction = Action(ActionBuilder("위젯_검색_음성검색", "widget", "search", "voice", "search", "widget", tracker = Tracker.Widget))
    val musicSearchAction = Action(ActionBuilder("위젯_검색_음악검색", "widget", "search", "music", "search", "widget", tracker = Tracker.Widget))
    val flowerSearchAction = Action(ActionBuilder("위젯_검색_꽃검색", "widget", "search", "flower", "search", "widget", tracker = Tracker.Widget))
    val codeSearchAction = Action(ActionBuilder("위젯_검색_코드검색", "widget", "search", "code", "search", "widget", tracker = Tracker.Widget))
}
