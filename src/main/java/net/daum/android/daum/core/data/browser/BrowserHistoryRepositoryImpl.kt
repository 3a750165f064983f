/*
 * Adapts BrowserHistoryDao rows into BrowserHistoryModel values for reading, adding, updating and
 * deleting browser history. Most calls wrap the DAO in runCatching and either return a Result or
 * fall back to false or an empty list, and rows whose conversion yields null are dropped by
 * mapNotNull. URLs pass through removeClientFromGoogleSearchUrl both when stored and when looked
 * up by exact URL, so both sides compare the same normalized form.
 */
package net.daum.android.daum.core.data.browser

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.database.browser.BrowserHistoryDao
import net.daum.android.daum.core.database.browser.BrowserHistoryDbModel
import net.daum.android.daum.core.database.browser.toBrowserHistoryModel
import net.daum.android.daum.core.model.browser.BrowserHistoryModel

class BrowserHistoryRepositoryImpl @Inject constructor(
    val dao: BrowserHistoryDao
) : BrowserHistoryRepository {

    /**
     * Each list the DAO flow emits is converted again, so observers see the converted list after
     * every change.
     */
    override fun getHistoryListFlow(): Flow<List<BrowserHistoryModel>> =
        dao.getAllFlow().map { list -> list.mapNotNull { it.toBrowserHistoryModel() } }

    suspend fun getHistoryList(): Result<List<BrowserHistoryModel>> =
        runCatching { dao.getAll().mapNotNull { it.toBrowserHistoryModel() } }

    override suspend fun getHistoryListContains(url: String): Result<List<BrowserHistoryModel>> =
        runCatching {
            dao.searchByKeyword(url).mapNotNull { entity ->
                entity.toBrowserHistoryModel()
            }
        }

    /**
     * Any DAO failure is reported as false, the same as no matching row.
     */
    override suspend fun hasHistory(url: String): Boolean =
        runCatching { dao.getByUrl(url.removeClientFromGoogleSearchUrl()) != null }.getOrDefault(false)

    override suspend fun deleteHistories(selectedList: List<Long>): Result<Unit> = runCatching { dao.delete(selectedList) }

    override suspend fun getHistoryCount(): Result<Int> = runCatching { dao.getCount() }

    /**
     * Rows without an id are skipped, and a failing query yields an empty list.
     */
    override suspend fun getHistoryIds(): List<Long> =
        runCatching { dao.getAll().mapNotNull { it.id } }.getOrDefault(emptyList())

    override suspend fun getHistoryByUrl(url: String): Result<BrowserHistoryModel> = runCatching {
        // A missing row turns into a failed Result, not a null success.
        dao.getByUrl(url.removeClientFromGoogleSearchUrl())?.toBrowserHistoryModel() ?: throw Exception("invalid browser history")
    }

    override suspend fun getRecentHistory(count: Int, offset: Int): List<BrowserHistoryModel> =
        runCatching {
            dao.getPage(limit = count, offset = offset).mapNotNull { it.toBrowserHistoryModel() }
        }.getOrDefault(emptyList())

    override suspend fun updateHistory(id: Long, title: String?, visitCount: Int, lastVisitedDate: Long): Result<Unit> =
        runCatching { dao.updateVisit(id, title, visitCount, lastVisitedDate) }

    override suspend fun addHistory(
        createdDate: Long,
        lastVisitedDate: Long,
        title: String?,
        url: String
    ): Result<Unit> = runCatching {
        // New rows start at one visit, and HISTORY_MAX_COUNT is handed to the DAO with each
        // insert.
        dao.add(
            BrowserHistoryDbModel(
                id = null,
                title = title,
                url = url.removeClientFromGoogleSearchUrl(),
                createdDate = createdDate,
                lastVisitedDate = lastVisitedDate,
                visitCount = 1,
                isUserEntered = false
            ),
            HISTORY_MAX_COUNT
        )
    }

    override suspend fun clearHistory(): Result<Unit> =
        runCatching { dao.clearAll() }

    companion object {
        // Rows kept after an insert (the legacy provider's MAX_HISTORY_COUNT in BrowserProviderUtils)
        private const val HISTORY_MAX_COUNT = 250

        /** Strips the "client=" parameter from Google URLs. */
        fun String.removeClientFromGoogleSearchUrl(): String {
            val clientParamStr = "client="
            val clientParamStartIndex = indexOf(clientParamStr)
            // The check needs "client=" after index 0 and ".google." anywhere in the string.
            return if (clientParamStartIndex > 0 && contains(".google.")) {
                val clientParamEndIndex = indexOf('&', clientParamStartIndex)
                if (clientParamEndIndex > 0) {
                    substring(0, clientParamStartIndex) + substring(clientParamEndIndex + 1)
                } else {
                    // When "client=" is the last parameter, the character before it is dropped
                    // too, so "…search?q=a&client=x" becomes "…search?q=a".
                    substring(0, clientParamStartIndex - 1)
                }
            } else {
                this
            }
        }
    }

}
