/*
 * Immutable dialog descriptions: a sealed Progress or Alert, where every Alert field defaults to
 * null or an empty list and each button carries its own click action.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.annotation.DrawableRes
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.ImmutableList

sealed class DaumDialogUiModel {
    data class Progress(
        val message: DaumString,
        val title: DaumString? = null,
        val cancelable: Boolean = false,
    ) : DaumDialogUiModel()

    data class Alert(
        @DrawableRes val icon: Int? = null,
        val title: DaumString? = null,
        val message: DaumString? = null,
        val items: ImmutableList<Item> = ImmutableList(),
        val confirmButton: Button? = null,
        val dismissButton: Button? = null,
    ) : DaumDialogUiModel() {
        /**
         * Marker interface with no members; any type that implements it can be placed in an
         * Alert's items.
         */
        interface Item
        data class Button(
            val title: DaumString,
            val onClickDialogButton: () -> Unit
        )
    }
}
