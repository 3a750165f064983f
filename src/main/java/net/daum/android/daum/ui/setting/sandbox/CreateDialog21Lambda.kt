/*
 * Launches CreateDialog21Coroutine in the view model's scope whenever the dialog text changed;
 * with no numeric check, any text is passed on unchanged.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CreateDialog21Lambda(private val model: SettingSandboxViewModel) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            // 설정 값 저장
            model.viewModelScope.launch {
                CreateDialog21Coroutine(model, newValue)()
            }
        }
    }
}
