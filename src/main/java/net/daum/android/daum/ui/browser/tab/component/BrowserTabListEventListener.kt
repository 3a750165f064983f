/*
 * Merges the per-tab callbacks and the footer callbacks into one listener for the whole list.
 */
package net.daum.android.daum.ui.browser.tab.component

import androidx.compose.runtime.Stable

@Stable
interface BrowserTabListEventListener: BrowserTabEventListener, BrowserTabListFooterEventListener
