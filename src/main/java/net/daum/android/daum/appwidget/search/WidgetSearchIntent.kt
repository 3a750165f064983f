/*
 * Shared keys for search widget intents: a search-type extra holding TYPE_SEARCH or
 * TYPE_SPECIAL_SEARCH, plus a simple-update action.
 */
package net.daum.android.daum.appwidget.search

object WidgetSearchIntent {

    const val EXTRA_SEARCH_TYPE = "appwidget.search.type"
    const val TYPE_SEARCH = 0
    const val TYPE_SPECIAL_SEARCH = 1
    const val ACTION_SIMPLE_UPDATE =
        "net.daum.android.daum.action.APPWIDGET_SIMPLE_SEARCH_TYPE_UPDATE"
}
