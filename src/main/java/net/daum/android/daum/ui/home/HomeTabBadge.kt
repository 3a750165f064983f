/*
 * Holds a tab badge's label and two gradient color strings; newBadge reads NEW with the default
 * colors.
 */
package net.daum.android.daum.ui.home

data class HomeTabBadge(
    val text: String = "",
    val startColor: String = "#FF5B92FE",
    val endColor: String = "#FF3377FF",
) {
    companion object {
        val newBadge = HomeTabBadge(
            "NEW"
        )
    }
}
