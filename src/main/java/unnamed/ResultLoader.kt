package unnamed

import java.util.UUID
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

class ResultLoader(
    private val repository: DataStore<HomeFeedRequest>,
) {

    /**
     * Reads the stored sections for the feed's tab kind and builds the sub-tab configs from them.
     * Any failure, including while reading the store, is returned as a failed result.
     */
    suspend fun loadAndBuildResults(
        feedKind: MainTabKeyUiModel,
        requestOrder: List<String>,
    ): Result<SubTabsFetchResultModel> {
        // runCatching also turns an empty data flow or an unhandled tab kind into a failed result.
        return runCatching {
            // first() reads only the current snapshot and stops collecting, so later store changes
            // are not reflected.
            val response = repository.data.first()
            
            // The stored sections of main tab types 1 to 4 (the order the store writes them in)
            val sections = when (feedKind.tabType.ordinal) {
                1 -> response.topSections
                2 -> response.middleSections
                3 -> response.bottomSections
                4 -> response.extraSections
                else -> throw IllegalStateException()
            }

            // All tabs built in one call share this key, and each call creates a new session id.
            val subTabsKey = SubTabsKeyUiModel(
                mainTabKey = feedKind,
                sessionId = SessionIdUiModel(UUID.randomUUID()),
            )

            // tabOrder is passed through as given and is not checked against the built sections.
            SubTabsFetchResultModel(
                subTabsKey,
                sections.map { it.toRequestConfig(subTabsKey) },
                requestOrder,
            )
        }
    }

    /**
     * Stores the given tabs as the sections of the feed's tab type.
     */
    suspend fun executeRequests(
        feedKind: MainTabKeyUiModel,
        tabs: List<SubTab>,
    ) {
        repository.updateData { current ->
            current.withTabOrder(feedKind, tabs)
        }
    }

    /**
     * Helper to transform Section models into Request Configs.
     */
    private fun ProtoFeedSection.toRequestConfig(key: SubTabsKeyUiModel): WebSubTabModel {
        // Each tab gets its own session id. Rules with an unknown match type are dropped, so the
        // list may end up empty.
        return WebSubTabModel(
            SubTabKeyUiModel(
                subTabsKey = key,
                sessionId = SessionIdUiModel(UUID.randomUUID()),
                tabId = this.id,
            ),
            this.title,
            this.iconUrl,
            null,
            this.url,
            this.allowedWebUrlsList.mapNotNull { rule ->
                when (rule.matchType) {
                    "all_match" -> SubTabAllowedWebUrl(rule.url, ExactMatch)
                    "prefix_path_match" -> SubTabAllowedWebUrl(rule.url, PrefixPathMatch)
                    else -> null
                }
            },
            this.isHeaderFixed,
        )
    }
}
