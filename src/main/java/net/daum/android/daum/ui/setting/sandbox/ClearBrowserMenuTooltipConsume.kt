/*
 * Removes the stored browser menu tooltip consume setting from the browser settings repository,
 * then sets the UI state's clearing flag.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.BrowserMenuTooltipConsume

internal suspend fun clearBrowserMenuTooltipConsume(viewModel: SettingSandboxViewModel) {
    viewModel.browserSettingsRepository.remove(BrowserMenuTooltipConsume::class, null)
    viewModel.mutableUiState.update { it.copy(clearing = true) }
}
