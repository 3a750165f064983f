package net.daum.android.daum.tiara

object WeatherWidgetTiara { // 날씨 위젯

    /**
     * Passed to every action here. All three share the same sections and differ only in layer2.
     */
    private val tracker = Tracker.Widget // 날씨위젯은 위젯 트래커로 전송

    val weather = ActionBuilder(page = "위젯_날씨_통검이동영역", section = "widget", layer1 = "weather", layer2 = "search", section2 = "weather", section3 = "widget", tracker = tracker).build()

    val region = ActionBuilder(page = "위젯_날씨_지역설정", section = "widget", layer1 = "weather", layer2 = "region_setting", section2 = "weather", section3 = "widget", tracker = tracker).build()

    val refresh = ActionBuilder(page = "위젯_날씨_새로고침영역", section = "widget", layer1 = "weather", layer2 = "refresh", section2 = "weather", section3 = "widget", tracker = tracker).build()
}
