/*
 * Callback on old and new keys that calls resetState, then saves the new home live test key in
 * viewModelScope.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class HomeLiveTestKeyChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()
        viewModel.viewModelScope.launch {
            // Saved even when the key is unchanged.
            viewModel.saveHomeLiveTest(newValue = newKey)
        }
    }
}
