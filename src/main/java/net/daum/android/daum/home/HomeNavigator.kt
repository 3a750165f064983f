/*
 * Callback interface told whether home is visible or not.
 */
package net.daum.android.daum.home

interface HomeNavigator {
    fun onHomeVisibilityChanged(isVisible: Boolean)
}
