/*
 * Extends BrowserNavigator with phone-browser actions for search, tabs, zzim and toolbar
 * visibility.
 */
package net.daum.android.daum.browser

interface PhoneNavigator : BrowserNavigator {

    fun openSearch()

    fun openTabList()

    fun closeTab()

    fun addZzim()

    fun showToolBar()

    fun hideToolBar()
}
