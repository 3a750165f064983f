/*
 * Handles a rename by resetting the view model's state and, in viewModelScope, renaming the
 * sandbox setting to the new key.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SettingSandboxRenameListener(
    private val viewModel: SettingSandboxViewModel,
) : (String, String) -> Unit {
    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()
        // An unchanged key still resets state but launches no rename.
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch { renameSandboxSetting(viewModel, newKey) }
        }
    }
}
