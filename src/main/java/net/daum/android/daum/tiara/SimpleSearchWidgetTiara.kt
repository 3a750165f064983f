/*
 * Defines the tap values for the simple-search home-screen widget. Every value is built with the
 * widget tracker instead of the default one that the other tiara objects rely on.
 */
package net.daum.android.daum.tiara

object SimpleSearchWidgetTiara {

    /**
     * Declared before the builders so it is already initialized when each of them reads it, and
     * shared by all six entries.
     */
    private val tracker = Tracker.Widget

    /**
     * The six strings are passed by position, so their meaning depends on ActionBuilder's
     * parameter order; only the fourth string differs from one entry to the next.
     */
    val logo = ActionBuilder(
        "위젯_간편검색_다음로고",
        "widget",
        "simple_search",
        "logo",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()

    val text = ActionBuilder(
        "위젯_간편검색_검색창",
        "widget",
        "simple_search",
        "text",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()

    val voice = ActionBuilder(
        "위젯_간편검색_음성검색",
        "widget",
        "simple_search",
        "voice",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()

    val music = ActionBuilder(
        "위젯_간편검색_음악검색",
        "widget",
        "simple_search",
        "music",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()

    val flower = ActionBuilder(
        "위젯_간편검색_꽃검색",
        "widget",
        "simple_search",
        "flower",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()

    val code = ActionBuilder(
        "위젯_간편검색_코드검색",
        "widget",
        "simple_search",
        "code",
        "simple_search",
        "widget",
        tracker = tracker
    ).build()
}
