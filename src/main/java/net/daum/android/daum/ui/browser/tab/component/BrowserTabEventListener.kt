/*
 * Callbacks that a tab item reports, each naming the tab by its string id.
 */
package net.daum.android.daum.ui.browser.tab.component

import androidx.compose.runtime.Stable

@Stable
interface BrowserTabEventListener {
    fun onTabClick(tabId: String)
    fun onTabClose(tabId: String)
}
