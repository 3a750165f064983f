/*
 * Screen state for clearing history: the current clean selection plus a queue of one-shot
 * view-model events awaiting the UI.
 */
package net.daum.android.daum.ui.setting.privacy.clean

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.ui.setting.model.CleanSelected

data class SettingCleanHistoryScreenUiState(
    val selected: CleanSelected = CleanSelected(),
    val events: StateEventList<SettingCleanHistoryViewModel.Event> = StateEventList(),
)
