/*
 * Removes the stored walk-through version from the app settings repository, then sets the UI
 * state's clearing flag to true.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion

internal suspend fun clearWalkThroughVersion(viewModel: SettingSandboxViewModel) {
    viewModel.appSettingsRepository.remove(WalkThroughVersion::class, null)
    viewModel.mutableUiState.update { it.copy(clearing = true) }
}
