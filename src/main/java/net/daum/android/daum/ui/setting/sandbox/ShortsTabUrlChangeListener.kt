/*
 * Stores a new shorts tab URL in the sandbox settings repository and then raises the UI loading
 * flag, invoked with the old and new value.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.HomeShortsTabUrl

internal class ShortsTabUrlChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {
    override fun invoke(oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            viewModel.viewModelScope.launch {
                viewModel.sandboxSettingsRepository.set(
                    HomeShortsTabUrl(newValue)
                )
                // The flag is set inside the coroutine after set returns, and never when the value
                // is unchanged.
                viewModel.mutableUiState.update { it.copy(isLoading = true) }
            }
        }
    }
}
