package net.daum.android.daum.domain.dev

import javax.inject.Inject

import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.data.settings.get
import net.daum.android.daum.core.model.setting.values.KakaoTvSdkPhase
import net.daum.android.daum.core.model.setting.values.SandboxSettings

/**
 * The KakaoTV SDK phase that the dev settings hold ("" until one is picked).
 */
class GetKakaoTvSdkPhaseUseCase @Inject constructor(
    private val repository: SettingsRepository<SandboxSettings>,
) {
    suspend operator fun invoke(): KakaoTvSdkPhase {
        return repository.get()
    }
}
