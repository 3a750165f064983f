/*
 * Holds the dev settings, the open dialog (null when none) and a pending-restart flag checked on
 * back press.
 */
package net.daum.android.daum.ui.setting.dev

import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData

data class SettingDevScreenUiState(
    val settings: SettingDevUiState = SettingDevUiState(),
    val currentDialog: PreferenceDialogData? = null,
    val restart: Boolean = false,
)
