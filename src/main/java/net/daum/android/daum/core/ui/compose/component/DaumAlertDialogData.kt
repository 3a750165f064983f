/*
 * Carries the icon, texts and button callbacks for an alert dialog; only the left callback may be
 * null.
 */
package net.daum.android.daum.core.ui.compose.component

import net.daum.android.daum.core.ui.utils.DaumString

data class DaumAlertDialogData(
    val rightButtonText: DaumString,
    val onClickRightActionButton: () -> Unit,
    val icon: Int? = null,
    val title: DaumString,
    val message: DaumString,
    val leftButtonText: DaumString,
    val onclickLeftActionButton: (() -> Unit)?,
)
