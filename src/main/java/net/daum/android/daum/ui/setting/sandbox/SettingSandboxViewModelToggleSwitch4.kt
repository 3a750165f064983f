/*
 * Writes the opposite of enabled as the UseAdfitTest sandbox setting, then marks the UI state.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.UseAdfitTest

private suspend fun SettingSandboxViewModel.toggleSwitch4(enabled: Boolean) {
    sandboxSettingsRepository.update(UseAdfitTest(!enabled), null)
    // This runs only after the repository write returns, and it sets shouldAppRestart.
    mutableUiState.update { it.copy(shouldAppRestart = true) }
}
