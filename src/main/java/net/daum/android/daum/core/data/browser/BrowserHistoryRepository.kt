/*
 * Declares the browser history store: a live Flow of every entry, lookups by URL, reads of recent
 * entries by count and offset, and adding, updating, deleting and clearing entries.
 */
package net.daum.android.daum.core.data.browser

import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.model.browser.BrowserHistoryModel

interface BrowserHistoryRepository {
    fun getHistoryListFlow(): Flow<List<BrowserHistoryModel>>
    /**
     * hasHistory, getRecentHistory and getHistoryIds have no failure value in their return types,
     * unlike the methods that return Result.
     */
    suspend fun hasHistory(url: String): Boolean
    suspend fun getHistoryListContains(url: String): Result<List<BrowserHistoryModel>>
    suspend fun getHistoryCount(): Result<Int>
    suspend fun deleteHistories(selectedList: List<Long>): Result<Unit>
    suspend fun getRecentHistory(count: Int, offset: Int): List<BrowserHistoryModel>
    suspend fun getHistoryByUrl(url: String): Result<BrowserHistoryModel?>
    suspend fun getHistoryIds(): List<Long>
    suspend fun updateHistory(id: Long, title: String?, visitCount: Int, lastVisitedDate: Long): Result<Unit>
    suspend fun addHistory(createdDate: Long, lastVisitedDate: Long, title: String?, url: String): Result<Unit>
    suspend fun clearHistory(): Result<Unit>

    companion object
}
