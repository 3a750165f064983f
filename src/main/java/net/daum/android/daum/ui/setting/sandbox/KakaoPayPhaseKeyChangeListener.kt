/*
 * Callback on old and new keys that calls resetState, then saves the new Kakao Pay phase in
 * viewModelScope.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class KakaoPayPhaseKeyChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldKey: String, newKey: String) {
        viewModel.resetState()
        viewModel.viewModelScope.launch {
            // Saved even when the key is unchanged.
            viewModel.saveKakaoPayPhase(newValue = newKey)
        }
    }
}
