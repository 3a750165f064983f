package net.daum.android.daum.ui.browser.tab

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumSnackbar

// Snackbar shown after a tab is closed, offering to restore it.
internal val restoreClosedTabSnackbar: @Composable (SnackbarData) -> Unit = {
  DaumSnackbar(it, actionLabel = stringResource(R.string.browser_tab_restore_closed_tab))
}
