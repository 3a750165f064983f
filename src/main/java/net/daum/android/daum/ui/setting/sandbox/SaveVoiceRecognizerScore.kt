/*
 * Stores the new voice recognizer score, then sets isRestartApp in the UI state through an atomic
 * state flow update.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.VoiceRecognizerScore

internal suspend fun SettingSandboxViewModel.saveVoiceRecognizerScore(newValue: String) {
    sandboxSettingsRepository
        .update(
            setting = VoiceRecognizerScore(newValue)
        )

    // Reached only after the repository update completes.
    mutableUiState.update {
        it.copy(isRestartApp = true)
    }
}
