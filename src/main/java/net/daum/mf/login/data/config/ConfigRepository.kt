/*
 * Holds the current login config in a StateFlow that is seeded from local storage, so collectors
 * get a value before any fetch. Both update paths write storage on the IO dispatcher and then
 * publish the same config, which keeps storage and the flow in step.
 */
package net.daum.mf.login.data.config

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import net.daum.mf.login.model.DaumLoginConfig

class ConfigRepository(
    private val configLocalSource: ConfigLocalSource,
    private val configRemoteSource: ConfigRemoteSource
) {
    /**
     * The initializer reads SharedPreferences on whichever thread constructs the repository.
     */
    private val daumAccountLoginStepState: MutableStateFlow<DaumLoginConfig> =
        MutableStateFlow(
            DaumLoginConfig(
                configLocalSource.daumAccountLoginConfigStep,
                configLocalSource.daumAccountLoginConfigEnd
            )
        )

    // Persists the fetched config before publishing it; failures are ignored.
    suspend fun fetch() {
        configRemoteSource.fetch().onSuccess { config ->
            withContext(Dispatchers.IO) {
                configLocalSource.daumAccountLoginConfigStep = config.step
                configLocalSource.daumAccountLoginConfigEnd = config.date
            }
            daumAccountLoginStepState.value = config
        }
    }

    suspend fun setDaumLoginState(config: DaumLoginConfig) {
        withContext(Dispatchers.IO) {
            configLocalSource.daumAccountLoginConfigStep = config.step
            configLocalSource.daumAccountLoginConfigEnd = config.date
        }
        // The flow is updated only after the IO block returns, so observers see the new value
        // after both writes are queued.
        daumAccountLoginStepState.value = config
    }

    fun getDaumLoginStateFlow(): StateFlow<DaumLoginConfig> = daumAccountLoginStepState
}
