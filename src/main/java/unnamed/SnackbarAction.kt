package unnamed

import net.daum.android.daum.core.ui.utils.DaumString

/**
 * The action button of a community snackbar: its label and what a click on it runs.
 */
data class SnackbarAction(@JvmField val label: DaumString, @JvmField val onClick: () -> Unit)
