package net.daum.android.daum.domain.dev

import javax.inject.Inject

import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.SandboxSettings
import net.daum.android.daum.util.uri.ServerUris

class GetRoseBankServerBaseUrlUseCase @Inject constructor(
    private val repository: SettingsRepository<SandboxSettings>,
) {
    /**
     * Returns ServerUris.RoseBank.currentUrl as is. It may be null, as the return type allows.
     */
    suspend operator fun invoke(): String? {
        return ServerUris.RoseBank.currentUrl
    }
}
