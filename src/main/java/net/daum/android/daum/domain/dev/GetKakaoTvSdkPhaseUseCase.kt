package net.daum.android.daum.domain.dev

import javax.inject.Inject

import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.SandboxSettings

/**
 * Only holds the sandbox settings repository and has no invoke operator.
 */
class GetKakaoTvSdkPhaseUseCase @Inject constructor(
    private val repository: SettingsRepository<SandboxSettings>,
) {
}
