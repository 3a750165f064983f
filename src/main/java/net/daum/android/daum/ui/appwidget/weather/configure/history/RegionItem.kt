package net.daum.android.daum.ui.appwidget.weather.configure.history

/**
 * A row of the region history list: the header or a saved region. key is the list key and type
 * the content type that RegionSettingHistoryList hands to the lazy list.
 */
abstract class RegionItem {
    abstract val key: String
    abstract val type: Type

    enum class Type {
        HEADER, HISTORY
    }
}
