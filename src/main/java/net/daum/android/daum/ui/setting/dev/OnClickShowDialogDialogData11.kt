/*
 * Applies a server base URL chosen in a dialog. When the old and new values differ, a coroutine in
 * viewModelScope adds a scheme if needed, saves the value through the repository as a
 * RoseBankServerBaseUrl, and then marks the UI state as needing a restart.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.RoseBankServerBaseUrl

private class OnClickShowDialogDialogData11(
    private val viewModel: SettingDevViewModel
) : (String, String) -> Unit {
    override fun invoke(
        oldKey: String,
        newKey: String
    ) {
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch {
                // Prefix a scheme when a non-blank value has none
                val newServerUrl = with(newKey) {
                    if (!matches(Regex("^https?://.+")) && !isBlank()) {
                        "https://$this"
                    } else {
                        this
                    }
                }
                RoseBankServerBaseUrl(newServerUrl).let {
                    viewModel.repository.set(it, null)
                }
                viewModel.mutableUiState.update { it.copy(isRestartRequired = true) }
            }
        }
    }
}
