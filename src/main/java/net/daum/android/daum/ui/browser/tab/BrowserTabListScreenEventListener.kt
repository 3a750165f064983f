/*
 * Declares the combined listener a tab list screen hands its tab list, snackbar and dialog.
 */
package net.daum.android.daum.ui.browser.tab

import androidx.compose.runtime.Stable
import net.daum.android.daum.ui.browser.tab.component.BrowserTabListEventListener

@Stable
interface BrowserTabListScreenEventListener : BrowserTabListEventListener,
  BrowserTabListSnackbarEventListener,
  BrowserTabListDialogEventListener
