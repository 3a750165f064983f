package unnamed

import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

/** Loads the main tab configuration from the server; a failed request comes back as a failed Result. */
class SafeCaller @Inject constructor(
    private val api: FeedApi,
    private val mapper: Mapper,
) {
    suspend fun fetch(): Result<MainTabsConfigurationModel> {
        val result = runCatching {
            MainTabsConfigurationParser.parseBadges(api.fetchMainConfigs(), mapper)
        }
        coroutineContext.ensureActive()
        return result
    }
}
