package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Loads the main tab configuration from the server; a failed request comes back as a failed Result. */
class SafeCaller(
    private val api: FeedApi,
    private val mapper: Mapper,
) {
    suspend fun fetch(): Result<MainTabsConfigurationModel> {
        val result = runCatching {
            FluxUtils.parseBadges(api.fetchMainConfigs(), mapper)
        }
        coroutineContext.ensureActive()
        return result
    }
}
