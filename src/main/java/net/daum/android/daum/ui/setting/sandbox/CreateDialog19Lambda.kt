/*
 * Launches CreateDialog19Coroutine in the view model's scope when the dialog text changed and
 * parses as a Long.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CreateDialog19Lambda(private val model: SettingSandboxViewModel) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            // 숫자만 입력 가능하도록 설정
            newValue.toLongOrNull() ?: return

            // 설정 값 저장
            model.viewModelScope.launch {
                CreateDialog19Coroutine(model, newValue)()
            }
        }
    }
}
