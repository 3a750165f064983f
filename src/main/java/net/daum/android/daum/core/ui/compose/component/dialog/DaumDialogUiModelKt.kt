/*
 * Builds an Alert button from its title and click action, a shorthand for the Button constructor.
 */
@file:JvmName("DaumDialogUiModelKt")

package net.daum.android.daum.core.ui.compose.component.dialog

import net.daum.android.daum.core.ui.utils.DaumString

fun createButton(
    string: DaumString,
    onClickDialogButton: () -> Unit,
): DaumDialogUiModel.Alert.Button = DaumDialogUiModel.Alert.Button(string, onClickDialogButton)
