/*
 * Handles an edit of the apps server base URL in developer settings, storing the value through the
 * view model's repository and then flagging the UI state so a restart is requested.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.model.setting.values.AppsServerBaseUrl

internal class AppsServerBaseUrlChangeHandler(
    private val viewModel: SettingDevViewModel
) : (String, String) -> Unit {

    override fun invoke(oldKey: String, newKey: String) {
        // An unchanged value does nothing, so there is no write and no restart.
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch {
                // For example, a value like host:8080 fails this pattern and gets the https
                // prefix, while a blank value is stored as is.
                val urlRegex = "^https?://.+".toRegex()
                // Prepend a scheme when a non-blank value has none
                val key = if (!newKey.matches(urlRegex) && newKey.isNotBlank()) {
                    "https://$newKey"
                } else newKey
                val serverId = AppsServerBaseUrl(key)
                viewModel.repository.update(serverId, null)
                viewModel.mutableUiState.update {
                    it.copy(restart = true)
                }
            }
        }
    }
}
