package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable

/** Title block limited to the constraints' title line count. */
internal class DaumAlertDialogTitleSlot(
    private val title: String,
    private val constraints: AlertDialogConstraints,
) {
    @Composable
    operator fun invoke() {
        // Long titles are cut off at the constraints' title line count instead of making the
        // dialog taller.
        DaumDialogTitle(
            text = title,
            maxLines = constraints.titleMaxLines,
        )
    }
}
