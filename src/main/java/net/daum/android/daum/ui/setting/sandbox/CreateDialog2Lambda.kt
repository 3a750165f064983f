/*
 * Launches CreateDialog2Coroutine in the view model's scope when the dialog text changed and
 * contains only digits.
 */
package net.daum.android.daum.ui.setting.sandbox

import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class CreateDialog2Lambda(private val model: SettingSandboxViewModel) : kotlin.jvm.functions.Function2<String, String, Unit> {
    override fun invoke(oldValue: String, newValue: String) {
        if (oldValue != newValue) {
            // 숫자만 입력 가능하도록 설정
            if (!TextUtils.isDigitsOnly(newValue)) return

            // 설정 값 저장
            model.viewModelScope.launch {
                CreateDialog2Coroutine(model, newValue)()
            }
        }
    }
}
