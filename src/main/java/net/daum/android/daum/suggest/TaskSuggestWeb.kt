/*
 * Fetches query completions from the remote SuggestService for the web source. An empty list comes
 * back when the network is down or the query is blank. The service is resolved once per instance
 * through a Hilt entry point, on first use. Each string in subkeys becomes a type 2 item with that
 * string as its title and no url, and at most count of them are returned.
 */
package net.daum.android.daum.suggest

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.network.model.suggest.WebSuggestResultApiModel
import net.daum.android.daum.core.network.service.SuggestService
import net.daum.android.framework.net.NetworkManager

/**
 * 웹 검색 API 기반 Suggest
 * 네트워크가 연결되어 있으면 검색어 제안을 서버에서 가져옵니다.
 */
class TaskSuggestWeb : TaskSuggest(), WebSuggest {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface TaskSuggestWebEntryPoint {
        fun getSuggestService(): SuggestService
    }

    /**
     * SuggestSearcher creates a new instance for each source record on every search, so this lazy
     * lookup runs again on each of those searches.
     */
    private val suggestService: SuggestService by lazy {
        val context = AppContextHolder.getApplication()
        val entryPoint = EntryPointAccessors.fromApplication(
            context,
            TaskSuggestWebEntryPoint::class.java
        )
        entryPoint.getSuggestService()
    }

    override suspend fun getSuggestions(query: String, count: Int): List<SuggestItem> {
        if (!NetworkManager.isNetworkConnected() || query.isBlank()) {
            return emptyList()
        }

        // An exception thrown here is not caught in this method, so it ends the whole
        // getSuggestResult call as a failed Result through that method's runCatching.
        val webSuggestModel: WebSuggestResultApiModel = suggestService.getWebSuggest(query)

        val title = webSuggestModel.q


        // A null subkeys list yields no items rather than an error.
        val items = (webSuggestModel.subkeys ?: emptyList()).map {
            SuggestItem(
                2,
                it,
                null
            )
        }

        return items.take(count)
    }

}
