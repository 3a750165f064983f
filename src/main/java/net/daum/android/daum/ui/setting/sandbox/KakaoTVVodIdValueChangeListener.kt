/*
 * Callback on old and new values that saves the new KakaoTV VOD id in viewModelScope, with no
 * resetState call and no change check.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class KakaoTVVodIdValueChangeListener(
    private val viewModel: SettingSandboxViewModel
) : (String, String) -> Unit {

    override fun invoke(oldValue: String, newValue: String) {
        viewModel.viewModelScope.launch {
            viewModel.saveKakaoTVVodId(newValue = newValue)
        }
    }
}
