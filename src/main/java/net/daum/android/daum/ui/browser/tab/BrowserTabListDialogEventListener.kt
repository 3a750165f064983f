package net.daum.android.daum.ui.browser.tab

import androidx.compose.runtime.Stable

@Stable
interface BrowserTabListDialogEventListener {
  /**
   * Called after the user confirms the remove-all-tabs dialog.
   */
  fun onRemoveAllConfirmed()

  /**
   * Called when the dialog goes away without a choice (outside tap, back) or after one.
   */
  fun dismissAlertDialog()
}
