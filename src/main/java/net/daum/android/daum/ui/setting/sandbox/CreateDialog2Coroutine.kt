/*
 * Saves the new text as the HomeReloadInterval setting without reading the old value first, then
 * flags the view model's ui state as saved once save returns.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.core.model.setting.values.HomeReloadInterval

internal class CreateDialog2Coroutine(
    private val model: SettingSandboxViewModel,
    private val newValue: String,
) {
    suspend operator fun invoke() {
        model.sandboxSettingsRepository.save(
            HomeReloadInterval(newValue),
            null
        )

        // UiState 갱신
        model.mutableUiState.update {
            it.copy(
                isSaved = true
            )
        }
    }
}
