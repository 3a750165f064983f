/*
 * Bundles the settings values with a list of pending view-model events and two optional dialog
 * models, both null by default; as a data class, it changes only through copy.
 */
package net.daum.android.daum.ui.setting.main

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData

data class SettingMainScreenUiState(
    val settings: SettingMainUiState = SettingMainUiState(),
    val events: StateEventList<SettingMainViewModel.Event> = StateEventList(),
    val currentDialog: PreferenceDialogData? = null,
    val alertDialogData: DaumDialogUiModel? = null,
)
