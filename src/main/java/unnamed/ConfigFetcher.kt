/*
 * Fetches the badge config model and returns only its visible flag.
 */
package unnamed

class ConfigFetcher(private val repository: AppConfig) {

    suspend fun fetchConfig(): Boolean {
        val config = repository.fetchUnchecked(HomeTabRewardPlusBadgeVisibleModel::class)
        return config.visible
    }
}
