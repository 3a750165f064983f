package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.first

class ResultLoader(
    private val repository: DataSource2,
) {

    /**
     * Reads the stored sections for the feed's tab kind and builds the sub-tab configs from them.
     * Any failure, including while reading the store, is returned as a failed result.
     */
    suspend fun loadAndBuildResults(
        feedKind: FeedMeta,
        requestOrder: List<String>,
    ): Result<SubTabsFetchResultModel> {
        // runCatching also turns an empty data flow or an unhandled tab kind into a failed result.
        return runCatching {
            // first() reads only the current snapshot and stops collecting, so later store changes
            // are not reflected.
            val response = repository.data.first()
            
            // Map TabKind to the respective list extraction logic
            val sections = when (feedKind.tabKind) {
                TabKind.TOP_TABS -> response.topSections
                TabKind.MIDDLE_TABS -> response.middleSections
                TabKind.BOTTOM_TABS -> response.bottomSections
                TabKind.EXTRA_TABS -> response.extraSections
                else -> throw IllegalStateException()
            }

            // All tabs built in one call share this key, and each call creates a new session id.
            val subTabsKey = SubTabsKey(
                feedMeta = feedKind,
                sessionId = SessionId(UUID.randomUUID()),
            )

            // tabOrder is passed through as given and is not checked against the built sections.
            SubTabsFetchResultModel(
                subTabsKey = subTabsKey,
                tabRequestConfigs = sections.map { it.toRequestConfig(subTabsKey) },
                tabOrder = requestOrder,
            )
        }
    }

    /**
     * Updates the stored data for the given feed and tab order.
     */
    suspend fun executeRequests(
        feedKind: FeedMeta,
        requestOrder: ArrayList<String>,
    ) {
        repository.load { current ->
            current.withTabOrder(feedKind, requestOrder)
        }
    }

    /**
     * Helper to transform Section models into Request Configs.
     */
    private fun ProtoFeedSection.toRequestConfig(key: SubTabsKey): WebSubTabModel {
        // Each tab gets its own session id. Rules with an unknown match type are dropped, so the
        // list may end up empty.
        return WebSubTabModel(
            key = TabKey(
                tabsKey = key,
                sessionId = SessionId(UUID.randomUUID()),
                tabId = this.id,
            ),
            title = this.title,
            iconUrl = this.iconUrl,
            url = this.url,
            allowedUrlRules = this.allowedWebUrlsList.mapNotNull { rule ->
                when (rule.matchType) {
                    "all_match" -> AllowedUrlRule(
                        url = rule.url,
                        matchType = UrlMatchType.AllMatch
                    )
                    "prefix_path_match" -> AllowedUrlRule(
                        url = rule.url,
                        matchType = UrlMatchType.PrefixPathMatch
                    )
                    else -> null
                }
            },
            isFixOpen = this.isHeaderFixed,
        )
    }
}
