package net.daum.android.daum.core.ui.compose.component.dialog

import net.daum.android.daum.core.ui.utils.DaumString

/**
 * The click lambda takes part in equals. Items that share a title but have different lambdas are
 * unequal.
 */
data class BaseDaumDialogItem(
    val title: DaumString,
    val onClickDialogItem: () -> Unit,
) : DaumDialogUiModel.Alert.Item
