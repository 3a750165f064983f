/*
 * Rebuilds the mock home header tooltip setting with a new title: it reads the stored tooltip,
 * copies it with the new key as title and a fresh version, writes it back, and raises the loading
 * flag.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip

internal class TooltipKeyChangeListener(
    private val viewModel: SettingSandboxViewModel,
) : (String, String) -> Unit {
    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()
        // There is no old-versus-new comparison, so every call resets state and rewrites the
        // tooltip, even for the same key.
        viewModel.viewModelScope.launch {
            val targetSetting = viewModel.sandboxSettingsRepository
                .get(MockHomeHeaderTooltip::class)
                .let {
                    // Only title and version change; every other field comes from the stored
                    // value, and the random UUID makes the version differ from the previous one.
                    MockHomeHeaderTooltip(it.value.copy(
                        title = newKey,
                        version = UUID.randomUUID().toString()
                    ))
                }
            viewModel.sandboxSettingsRepository.set(targetSetting)

            viewModel.mutableUiState.update { it.copy(isLoading = true) }
        }
    }
}
