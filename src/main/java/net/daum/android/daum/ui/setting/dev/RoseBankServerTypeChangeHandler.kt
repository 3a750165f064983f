/*
 * Reacts to a changed RoseBank server type. It resets the view model's state first, then saves the
 * new value in a coroutine only when it differs from the old one.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

// 서버 타입 변경에 따른 변경 사항 처리
internal class RoseBankServerTypeChangeHandler(private val viewModel: SettingDevViewModel) {
    operator fun invoke(
        old: String,
        new: String,
    ) {
        viewModel.resetState()
        // When the values are equal, the save is skipped, so there is no repository write and no
        // restart flag.
        if (old != new) {
            viewModel.viewModelScope.launch {
                RoseBankServerTypeSaver(
                    viewModel = viewModel,
                    typeValue = new,
                ).invoke()
            }
        }
    }
}
