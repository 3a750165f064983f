package net.daum.android.daum.core.log.tiara

/**
 * Actions fired from the simple search widget. Unlike the settings and side-menu actions, each one
 * sets pageSection, pageSection2 and tracker explicitly.
 */
object SimpleSearchWidgetTiara {
    /**
     * Must stay declared above the actions. Object properties initialize top to bottom, and each
     * action reads this value while it is being built.
     */
    private val tracker = Tracker.Widget

    /**
     * All six actions differ only in name and metaSection. The page pair is section and section2
     * swapped: section "widget" / section2 "simple_search" becomes pageSection "simple_search" /
     * pageSection2 "widget".
     */
    val logoAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_다음로고",
            section = "widget",
            section2 = "simple_search",
            metaSection = "logo",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )

    val textAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_검색창",
            section = "widget",
            section2 = "simple_search",
            metaSection = "text",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )

    val voiceAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_음성검색",
            section = "widget",
            section2 = "simple_search",
            metaSection = "voice",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )

    val musicAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_음악검색",
            section = "widget",
            section2 = "simple_search",
            metaSection = "music",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )

    val flowerAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_꽃검색",
            section = "widget",
            section2 = "simple_search",
            metaSection = "flower",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )

    val codeAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_코드검색",
            section = "widget",
            section2 = "simple_search",
            metaSection = "code",
            pageSection = "simple_search",
            pageSection2 = "widget",
            tracker = tracker,
        )
    )
}
