/*
 * Holds the starting and current text size steps and derives display flags from them.
 */
package net.daum.android.daum.sidemenuv2.viewmodel

data class HomeTestSizeUiState(
    val initTextSize: Int,
    val textSize: Int,
) {
    val isEnlarged: Boolean = textSize > 1
    /**
     * With steps 1 to 3, step 2 is both medium and enlarged.
     */
    val isMedium: Boolean = textSize in 1..2
    val isChanged: Boolean = initTextSize != textSize
}
