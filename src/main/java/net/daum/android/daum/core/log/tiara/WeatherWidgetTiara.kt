/*
 * Defines three fixed log actions for the weather widget. Each is an Action around an
 * ActionBuilder given a Korean label and five English strings, with Tracker.Widget named as the
 * tracker.
 */
package net.daum.android.daum.core.log.tiara

import net.daum.android.daum.tiara.Tracker

object WeatherWidgetTiara {
    /**
     * Only the fourth string (search, region_setting, refresh) differs between the three actions.
     * The other strings and the tracker are shared.
     */
    val searchAction: Action = Action(
        ActionBuilder(
            "위젯_날씨_통검이동영역",
            "widget",
            "weather",
            "search",
            "weather",
            "widget",
            tracker = Tracker.Widget,
        )
    )

    val regionSettingAction: Action = Action(
        ActionBuilder(
            "위젯_날씨_지역설정",
            "widget",
            "weather",
            "region_setting",
            "weather",
            "widget",
            tracker = Tracker.Widget,
        )
    )

    val refreshAction: Action = Action(
        ActionBuilder(
            "위젯_날씨_새로고침영역",
            "widget",
            "weather",
            "refresh",
            "weather",
            "widget",
            tracker = Tracker.Widget,
        )
    )
}
