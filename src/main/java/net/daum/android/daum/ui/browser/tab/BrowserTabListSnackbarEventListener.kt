/*
 * Declares the callbacks for the restore-closed-tab snackbar's action and dismissal.
 */
package net.daum.android.daum.ui.browser.tab

import androidx.compose.runtime.Stable

@Stable
interface BrowserTabListSnackbarEventListener {
  fun onRestoreClosedTab()
  fun onSnackbarDismissed()
}
