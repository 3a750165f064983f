/*
 * Wraps the string in a KakaoTVVodId setting and returns the result of the repository update.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.KakaoTVVodId

internal suspend fun SettingSandboxViewModel.saveKakaoTVVodId(newValue: String) = sandboxSettingsRepository
    .update(
        setting = KakaoTVVodId(newValue)
    )
