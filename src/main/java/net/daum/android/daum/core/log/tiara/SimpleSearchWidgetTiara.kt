package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Tracker

/**
 * Actions fired from the simple search widget. Unlike the settings and side-menu actions, each one
 * sets page, section and tracker explicitly.
 */
object SimpleSearchWidgetTiara {
    /**
     * Must stay declared above the actions. Object properties initialize top to bottom, and each
     * action reads this value while it is being built.
     */
    private val tracker = Tracker.Widget

    /**
     * All six actions differ only in name and layer3. The page pair is layer1 and layer2
     * swapped: layer1 "widget" / layer2 "simple_search" becomes page "simple_search" /
     * section "widget".
     */
    val logoAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_다음로고",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "logo",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )

    val textAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_검색창",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "text",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )

    val voiceAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_음성검색",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "voice",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )

    val musicAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_음악검색",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "music",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )

    val flowerAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_꽃검색",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "flower",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )

    val codeAction = Action(
        ActionBuilder(
            name = "위젯_간편검색_코드검색",
            layer1 = "widget",
            layer2 = "simple_search",
            layer3 = "code",
            page = "simple_search",
            section = "widget",
            tracker = tracker,
        )
    )
}
