/*
 * Stores a newly chosen home preload size key in the sandbox settings repository when the view
 * model hands this callback the old and new key, then raises the UI loading flag.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.HomePreloadSize

internal class PreloadSizeKeyChangeListener(
    private val viewModel: SettingSandboxViewModel,
) : (String, String) -> Unit {
    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()

        // Equal keys still trigger resetState but skip the repository write and the loading flag;
        // the write runs in viewModelScope, so isLoading becomes true only after set returns.
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch {
                viewModel.sandboxSettingsRepository.set(
                    HomePreloadSize(newKey)
                )
                viewModel.mutableUiState.update { it.copy(isLoading = true) }
            }
        }
    }
}
