package net.daum.android.daum.core.ui.compose.component.dialog

import net.daum.android.daum.core.ui.utils.DaumString

/**
 * The private click lambda still takes part in equals. Items that share a title but have different
 * lambdas are unequal.
 */
data class BaseDaumDialogItem(
    override val title: DaumString,
    private val onClickDialogItem: () -> Unit,
) : DaumDialogUiModel.Alert.Item
