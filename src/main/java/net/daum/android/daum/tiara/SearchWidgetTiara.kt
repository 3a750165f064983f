/*
 * Holds the search-widget action values, each built once with a Korean label, six strings and a
 * fixed tracker, then shared by all callers.
 */
package net.daum.android.daum.tiara

object SearchWidgetTiara {
    /**
     * Private and passed to every builder here, so all widget values report through Tracker.Widget
     * rather than whatever ActionBuilder uses when no tracker is given.
     */
    private val tracker: Tracker = Tracker.Widget

    /**
     * The second through sixth strings are the same for all six values except the fourth, which
     * names the widget button.
     */
    val logo = ActionBuilder("위젯_검색_다음로고", "widget", "search", "logo", "search", "widget", tracker = tracker).build()
    val text = ActionBuilder("위젯_검색_검색창", "widget", "search", "text", "search", "widget", tracker = tracker).build()
    val voice = ActionBuilder("위젯_검색_음성검색", "widget", "search", "voice", "search", "widget", tracker = tracker).build()
    val music = ActionBuilder("위젯_검색_음악검색", "widget", "search", "music", "search", "widget", tracker = tracker).build()
    val flower = ActionBuilder("위젯_검색_꽃검색", "widget", "search", "flower", "search", "widget", tracker = tracker).build()
    val code = ActionBuilder("위젯_검색_코드검색", "widget", "search", "code", "search", "widget", tracker = tracker).build()
}
