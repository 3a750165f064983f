/*
 * Bundles the sandbox settings values with screen-level extras: a list of pending events, an
 * optional dialog and a restart flag.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData

data class SettingSandboxScreenUiState(
    val settings: SettingSandboxUiState = SettingSandboxUiState(),
    val events: StateEventList<SettingSandboxViewModel.Event> = StateEventList(),
    val currentDialog: PreferenceDialogData? = null,
    val restart: Boolean = false,
)
