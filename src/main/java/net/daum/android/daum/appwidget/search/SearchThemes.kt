package net.daum.android.daum.appwidget.search

import androidx.annotation.LayoutRes
import net.daum.android.daum.R

/**
 * The looks of the search widget; the provider names one in its options as "appwidget_search_theme".
 */
enum class SearchThemes(@LayoutRes val layoutId: Int) {
    Dark(R.layout.view_appwidget_search_dark),
    Light(R.layout.view_appwidget_search_light),
}
