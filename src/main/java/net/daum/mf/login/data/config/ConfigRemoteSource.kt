/*
 * Fetches the config from the service and maps it to a DaumLoginConfig, turning any exception into
 * a failed Result.
 */
package net.daum.mf.login.data.config

import net.daum.mf.login.data.login.service.DaumLoginService
import net.daum.mf.login.model.DaumLoginConfig

class ConfigRemoteSource(
    private val daumLoginService: DaumLoginService
) {
    suspend fun fetch(): Result<DaumLoginConfig> {
        return runCatching {
            val response = daumLoginService.getDaumLoginConfig()
            // A null field, or a step that does not exactly match an enum name, throws here.
            DaumLoginConfig(DaumLoginConfig.Step.valueOf(response.step!!), response.date!!)
        }
    }
}
