/*
 * Records which kinds of data the user chose to clear.
 */
package net.daum.android.daum.ui.setting.model

data class CleanSelected(
    val browser: Boolean = true,
    val cache: Boolean = true,
    val search: Boolean = false
) {
    /**
     * A body property, so each copy() recomputes it. It is false only when all three flags are
     * false.
     */
    val anySelected: Boolean = browser || cache || search
}
