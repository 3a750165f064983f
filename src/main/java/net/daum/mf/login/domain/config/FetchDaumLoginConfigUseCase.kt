/*
 * Loads the Daum login config through the repository, but returns early when the config flow's
 * current value already reports completion.
 */
package net.daum.mf.login.domain.config

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.config.ConfigRepository
import net.daum.mf.login.model.isCompleted

class FetchDaumLoginConfigUseCase(
    private val configRepository: ConfigRepository = SdkHolder.configRepository
) {
    suspend operator fun invoke() {
        if (configRepository.getDaumLoginStateFlow().value.isCompleted()) {
            return
        }
        configRepository.fetch()
    }
}
