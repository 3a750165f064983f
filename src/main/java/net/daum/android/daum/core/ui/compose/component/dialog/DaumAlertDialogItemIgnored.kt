/*
 * An item mapper that returns null for every alert item, so each item produces nothing.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

internal object DaumAlertDialogItemIgnored : (DaumDialogUiModel.Alert.Item) -> Nothing? {
    override fun invoke(item: DaumDialogUiModel.Alert.Item): Nothing? {
        return null
    }
}
