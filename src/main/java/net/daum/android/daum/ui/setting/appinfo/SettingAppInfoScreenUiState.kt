/*
 * Holds the app info screen state: the update status, which starts as LatestVersion, and pending
 * one-shot navigation events.
 */
package net.daum.android.daum.ui.setting.appinfo

import net.daum.android.daum.core.ui.compose.StateEventList
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel

data class SettingAppInfoScreenUiState(
    val appUpdateState: AppUpdateStateModel = AppUpdateStateModel.LatestVersion,
    val events: StateEventList<SettingAppInfoViewModel.Event> = StateEventList(),
)
