/*
 * Hands a login config unchanged to the config repository to record as the login state.
 */
package net.daum.mf.login.domain.test

import net.daum.mf.login.data.config.ConfigRepository
import net.daum.mf.login.model.DaumLoginConfig

internal class SetDaumAccountLoginConfigUseCase(
    private val configRepository: ConfigRepository
) {
    suspend operator fun invoke(config: DaumLoginConfig) {
        configRepository.setDaumLoginState(config)
    }
}
