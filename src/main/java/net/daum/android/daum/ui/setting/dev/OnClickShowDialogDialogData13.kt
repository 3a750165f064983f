/*
 * Saves a changed dialog value as a KakaoTvSdkPhase through the repository in viewModelScope, then
 * flags that a restart is required.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.KakaoTvSdkPhase

private class OnClickShowDialogDialogData13(
    private val viewModel: SettingDevViewModel
) : (String, String) -> Unit {
    override fun invoke(
        oldKey: String,
        newKey: String
    ) {
        // This runs before the comparison, so the state is reset even when the same value is
        // picked again.
        viewModel.resetState()
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch {
                KakaoTvSdkPhase(newKey).let {
                    viewModel.repository.set(it, null)
                }
                viewModel.mutableUiState.update { it.copy(isRestartRequired = true) }
            }
        }
    }
}
