/*
 * Wraps the string in a KakaoPayBillgatesPhase setting and returns whatever the sandbox repository
 * update returns.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.KakaoPayBillgatesPhase

internal suspend fun SettingSandboxViewModel.saveKakaoPayPhase(newValue: String) = sandboxSettingsRepository
    .update(
        setting = KakaoPayBillgatesPhase(newValue)
    )
