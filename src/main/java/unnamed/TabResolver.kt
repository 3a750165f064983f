/*
 * Fetches the sub-tabs of a main tab, drops the ones that report errors, and maps the rest to
 * WebSubTabModel values. loadSubTabs makes a fresh session key, checks the tab type, and wraps
 * resolveTabs in a Result. resolveTabs sends the caller's custom order to the feed API and gives
 * each surviving tab its own random session id.
 */
package unnamed

import java.util.UUID
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel
import net.daum.android.daum.ui.main.model.key.SubTabsKeyUiModel
import net.daum.android.daum.ui.main.model.session.SessionIdUiModel

class TabResolver @Inject constructor(
    val client: FeedApi,
    val tabMapper: Mapper,
) {
    suspend fun resolveTabs(subTabsKey: SubTabsKeyUiModel, list: List<String>): List<WebSubTabModel> {
        val tabIdentifier = subTabsKey.mainTabKey.tabType.id
        val request = SubTabsRequestBodyApiModel(
            SubTabsCustomOrderRequest(list),
        )
        val response = client.fetchMainTabs(tabIdentifier, request)
        val usTabs = response.tabs.orEmpty()
        val passedTabs = usTabs.filter { it.error == null }
        val failedTabs = usTabs.mapNotNull { it.error }
        failedTabs.forEach { }

        // This throws only when no tab came back or every tab failed; loadSubTabs turns it into a
        // failed Result.
        if (passedTabs.isEmpty()) {
            error("tabs is empty")
        }

        return passedTabs.mapNotNull { tabModel ->
            if (tabModel.error != null) {
                return@mapNotNull null
            }

            val tabKey = SubTabKeyUiModel(subTabsKey, SessionIdUiModel(UUID.randomUUID()), tabModel.key)
            val nusTab = tabModel as? WebSubTabResult
            // A tab that is not a WebSubTabResult, or that carries errorInfo, is skipped rather
            // than failing the whole list.
            val mappedTab = nusTab?.takeIf { it.errorInfo == null }?.tab ?: return@mapNotNull null
            val content = mappedTab.content
            val safeKey = mappedTab.webLink.url
            val direction = nusTab.displayType
            val icon = content.iconUrl.orEmpty()
            val badge = content.badge?.let { badge ->
                val url = badge.url.takeUnless { it.isNullOrEmpty() } ?: return@let null
                val background = badge.backgroundColor.orEmpty()
                val textColor = badge.textColor.orEmpty()
                SubTabBadge(url, background, textColor)
            }

            val allowedWebUrls = buildList {
                addAll(
                    (content.allowedWebUrls as List<AllowedWebUrlApiModel?>?).orEmpty().mapNotNull { item ->
                        val url = item?.url?.takeUnless { it.isBlank() } ?: return@mapNotNull null
                        // Entries with a blank url or an unknown match type are discarded.
                        val pathMatch = when (item.matchType) {
                            "all_match" -> ExactMatch
                            "prefix_path_match" -> PrefixPathMatch
                            else -> return@mapNotNull null
                        }
                        SubTabAllowedWebUrl(url, pathMatch)
                    }
                )
                // This makes sure the tab's own URL is allowed as an exact match. If only a prefix
                // rule for it exists, an exact rule is still appended at the end.
                if (none {
                        it.url == safeKey && it.type == ExactMatch
                    }
                ) {
                    add(SubTabAllowedWebUrl(safeKey, ExactMatch))
                }
            }
            // A null flag, or a conversion that throws, gives false.
            val isStickied = runCatching { content.isHeaderFixed?.toBoolean() }
                .getOrNull() ?: false
            WebSubTabModel(
                tabKey,
                direction,
                icon,
                badge,
                safeKey,
                allowedWebUrls,
                isStickied,
            )
        }
    }

    suspend fun loadSubTabs(mainTabKey: MainTabKeyUiModel, list: List<String>): Result<SubTabsFetchResultModel> {
        val result = runCatching {
            val subTabsKey = SubTabsKeyUiModel(mainTabKey, SessionIdUiModel(UUID.randomUUID()))
            // Only tab types with ordinals 1 to 4 are accepted
            when (mainTabKey.tabType.ordinal) {
                1, 2, 3, 4 -> Unit
                else -> throw IllegalStateException()
            }
            SubTabsFetchResultModel(subTabsKey, resolveTabs(subTabsKey, list), list)
        }
        // runCatching would catch a CancellationException as an ordinary failure, so cancellation
        // is rethrown here.
        coroutineContext.ensureActive()
        return result
    }
}
