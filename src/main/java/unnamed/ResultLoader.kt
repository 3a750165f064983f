package unnamed

import java.util.UUID
import androidx.datastore.core.DataStore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

class ResultLoader @Inject constructor(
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
                1 -> response.topSectionsList
                2 -> response.middleSectionsList
                3 -> response.bottomSectionsList
                4 -> response.extraSectionsList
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

    /**
     * The store with [tabs] as the sections of [feedKind]'s tab type (ordinals 1 to 4; any other type leaves it unchanged):
     * the section list is replaced, not appended to (SuspendTask case 15's update body).
     */
    private fun HomeFeedRequest.withTabOrder(feedKind: MainTabKeyUiModel, tabs: List<SubTab>): HomeFeedRequest {
        val sections = tabs.map { subTab ->
            val tab = subTab as WebSubTabModel
            val section = ProtoFeedSection()
            ProtoFeedSection.setId(section, tab.key.tabId)
            ProtoFeedSection.setTitle(section, tab.title)
            ProtoFeedSection.setIconUrl(section, tab.iconUrl)
            ProtoFeedSection.setUrl(section, tab.url)
            ProtoFeedSection.addAllAllowedWebUrls(section, (tab.allowedWebUrls as List<SubTabAllowedWebUrl>).map { rule ->
                val matchType = when (rule.type) {
                    is ExactMatch -> "all_match"
                    is PrefixPathMatch -> "prefix_path_match"
                }
                AllowedUrl.newBuilder().setUrl(rule.url).setMatchType(matchType).build()
            })
            ProtoFeedSection.setIsHeaderFixed(section, tab.isHeaderFixed)
            section
        }
        val builder = toBuilder()
        when (feedKind.tabType.ordinal) {
            1 -> builder.clearTopSections().addAllTopSections(sections)
            2 -> builder.clearMiddleSections().addAllMiddleSections(sections)
            3 -> builder.clearBottomSections().addAllBottomSections(sections)
            4 -> builder.clearExtraSections().addAllExtraSections(sections)
        }
        return builder.build()
    }
}
