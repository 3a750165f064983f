/*
 * Callbacks for the list footer actions; neither one carries a tab id.
 */
package net.daum.android.daum.ui.browser.tab.component

import androidx.compose.runtime.Stable

@Stable
interface BrowserTabListFooterEventListener {
    fun onNewTabClick()
    fun onCloseAllTabsClick()
}
