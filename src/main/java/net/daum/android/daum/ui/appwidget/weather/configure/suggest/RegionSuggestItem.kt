/*
 * Holds one region suggestion; fullName is displayed and keys list rows.
 */
package net.daum.android.daum.ui.appwidget.weather.configure.suggest

data class RegionSuggestItem(
    val fullName: String,
    val regionId: String,
    val name1: String,
    val name2: String,
    val name3: String,
)
