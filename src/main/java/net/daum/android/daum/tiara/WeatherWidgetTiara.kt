package net.daum.android.daum.tiara

object WeatherWidgetTiara { // 날씨 위젯

    /**
     * Passed to every action here. All three share the other arguments and differ only in the fourth.
     */
    private val tracker = Tracker.Widget // 날씨위젯은 위젯 트래커로 전송

    val weather = ActionBuilder("위젯_날씨_통검이동영역", "widget", "weather", "search", "weather", "widget", tracker = tracker).build()

    val region = ActionBuilder("위젯_날씨_지역설정", "widget", "weather", "region_setting", "weather", "widget", tracker = tracker).build()

    val refresh = ActionBuilder("위젯_날씨_새로고침영역", "widget", "weather", "refresh", "weather", "widget", tracker = tracker).build()
}
