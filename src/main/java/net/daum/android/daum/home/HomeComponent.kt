/*
 * Lets the home screen ask its host to hide or show the floating buttons.
 */
package net.daum.android.daum.home

interface HomeComponent {
    fun hideFloatingButtonsForHome()
    fun showFloatingButtonsForHome()
}
