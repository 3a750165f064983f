/*
 * Saves a changed voice recognizer score only if it is all digits.
 */
package net.daum.android.daum.ui.setting.sandbox

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class VoiceRecognizerScoreValueChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldValue: String, newValue: String) {
        // For example, "85" is saved, while "8.5" or "-1" is ignored because neither is all
        // digits.
        if (oldValue != newValue && TextUtils.isDigitsOnly(newValue)) {
            viewModel.viewModelScope.launch {
                viewModel.saveVoiceRecognizerScore(newValue = newValue)
            }
        }
    }
}
