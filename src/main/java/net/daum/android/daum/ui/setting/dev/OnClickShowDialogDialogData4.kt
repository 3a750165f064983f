/*
 * Saves a changed dialog value as a TopServerType through the repository in viewModelScope, then
 * flags that a restart is required.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.TopServerType

private class OnClickShowDialogDialogData4(
    private val viewModel: SettingDevViewModel
) : (String, String) -> Unit {
    override fun invoke(
        old: String,
        new: String
    ) {
        // This runs before the comparison, so the state is reset even when the same value is
        // picked again.
        viewModel.resetState()
        if (old != new) {
            viewModel.viewModelScope.launch {
                TopServerType(new).let {
                    viewModel.repository.set(it, null)
                }
                viewModel.mutableUiState.update { it.copy(isRestartRequired = true) }
            }
        }
    }
}
