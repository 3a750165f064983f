/*
 * Holds the stored display mode and the view model's pending events, which start as an empty list.
 */
package net.daum.android.daum.ui.setting.display

import net.daum.android.daum.core.model.setting.values.DisplayMode
import net.daum.android.daum.core.ui.compose.StateEventList

data class SettingDisplayScreenUiState(
    val currentDisplaySetting: DisplayMode,
    val events: StateEventList<SettingDisplayViewModel.Event> = StateEventList(),
)
