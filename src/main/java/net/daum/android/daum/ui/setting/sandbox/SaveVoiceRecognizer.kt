/*
 * Stores the new voice recognizer setting, then marks the UI state as needing an app restart.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.VoiceRecognizer

internal suspend fun SettingSandboxViewModel.saveVoiceRecognizer(newValue: String) {
    sandboxSettingsRepository
        .update(
            setting = VoiceRecognizer(newValue)
        )

    // Skipped if the repository update throws.
    mutableUiState.update {
        it.copy(isRestartApp = true)
    }
}
