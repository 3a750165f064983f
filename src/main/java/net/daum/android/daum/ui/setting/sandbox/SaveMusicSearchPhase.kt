/*
 * Wraps the given string in a MusicSearchPhase and saves it through the sandbox settings
 * repository.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.MusicSearchPhase

internal suspend fun saveMusicSearchPhase(viewModel: SettingSandboxViewModel, phaseValue: String) {
    val phase = MusicSearchPhase(phaseValue)
    viewModel.sandboxSettingsRepository.save(phase, null)
}
