/*
 * Handles a change of the apps server type setting by resetting view model state, then saving a
 * changed type and requesting a restart.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.AppsServerType

internal class AppsServerTypeChangeHandler(
    private val viewModel: SettingDevViewModel
) : (String, String) -> Unit {

    override fun invoke(old: String, new: String) {
        // The reset runs on every call, even when the value is unchanged.
        viewModel.resetState()
        if (old != new) {
            viewModel.viewModelScope.launch {
                val type = AppsServerType(new)
                viewModel.repository.update(type, null)
                viewModel.mutableUiState.update {
                    it.copy(restart = true)
                }
            }
        }
    }
}
