/*
 * Callback on old and new keys that always calls resetState, but saves the voice recognizer and so
 * requests an app restart only when the key changed.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class VoiceRecognizerKeyChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()
        if (oldKey != newKey) {
            viewModel.viewModelScope.launch {
                viewModel.saveVoiceRecognizer(newValue = newKey)
            }
        }
    }
}
