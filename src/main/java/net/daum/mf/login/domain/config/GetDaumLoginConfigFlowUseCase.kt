/*
 * Exposes the repository's Daum login config as a StateFlow, so callers can read or observe the
 * config without triggering a fetch.
 */
package net.daum.mf.login.domain.config

import kotlinx.coroutines.flow.StateFlow
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.config.ConfigRepository
import net.daum.mf.login.model.DaumLoginConfig

class GetDaumLoginConfigFlowUseCase(
    private val configRepository: ConfigRepository = SdkHolder.configRepository
) {
    operator fun invoke(): StateFlow<DaumLoginConfig> {
        return configRepository.getDaumLoginStateFlow()
    }
}
