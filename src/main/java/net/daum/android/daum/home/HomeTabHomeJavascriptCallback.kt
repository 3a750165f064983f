/*
 * Routes home page JavaScript callbacks to the fragment's tab view model and header listener.
 * Showing or hiding the floating buttons sets the current-tab flag. That flag gates the category,
 * header and reload callbacks, so they do nothing while the tab is not current.
 */
package net.daum.android.daum.home

import net.daum.android.daum.browser.jsobject.HomeJavascriptObject

internal class HomeTabHomeJavascriptCallback(
    private val fragment: HomeTabFragment,
) : HomeJavascriptObject.Callback {
    override fun onLatestFocusedCategory(id: String) {
        if (fragment.tabViewModel.isCurrentTab()) {
            fragment.tabViewModel.setLatestFocusedCategory(id)
        }
    }

    override fun onCollapseHomeHeader() {
        if (fragment.tabViewModel.isCurrentTab()) {
            // With no header listener attached, the call is skipped.
            fragment.headerListener?.setHeaderVisible(true)
        }
    }

    override fun onShowFloatingButtons() {
        fragment.tabViewModel.setCurrentTab(true)
    }

    override fun onHideFloatingButtons() {
        fragment.tabViewModel.setCurrentTab(false)
    }

    override fun onReloadHomeData() {
        if (fragment.tabViewModel.isCurrentTab()) {
            fragment.tabViewModel.reloadHome()
        }
    }
}
