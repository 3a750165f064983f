/*
 * Wraps browser-history database operations as suspend functions that each return a Result instead
 * of throwing. Every method reads the dispatcher from the database owner and hands a numbered task
 * object to either performInTransaction or performTransactionWithConnection. Returned rows are
 * cast to BrowserHistoryItem and converted through ItemMapper before leaving the class. URLs go
 * through stripClientParam both when an item is stored and when getHistoryItem looks one up, so
 * both sides compare the same form.
 */
package unnamed

import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

class HistoryRepository4(val database: CoroutineOwner) {

    /**
     * runCatching also catches CancellationException, so the ensureActive call after it rethrows
     * when the coroutine was cancelled instead of leaving cancellation wrapped in a failed Result;
     * every method here uses the same pattern.
     */
    suspend fun addHistoryItem(title: String, url: String, timestamp: Long, faviconRowId: Long): Result<Unit> = runCatching {
        val item = BrowserHistoryItem(null, title, stripClientParam(url), timestamp, faviconRowId, 1, false)
        val uid = database.dispatcher
        DatabaseComposeUtils.performInTransaction(TransactionBlock(database, item, null, 4), uid)
    }.also { coroutineContext.ensureActive() }

    suspend fun clearAllHistory(): Result<Unit> = runCatching {
        val uid = database.dispatcher
        val ds = DatabaseTaskDispatcher(9)
        DatabaseComposeUtils.performTransactionWithConnection(uid, false, true, ds)
    }.also { coroutineContext.ensureActive() }

    suspend fun deleteHistoryItems(items: List<Any?>): Result<Unit> = runCatching {
        val uid = database.dispatcher
        DatabaseComposeUtils.performInTransaction(TransactionBlock(database, items, null, 5), uid)
    }.also { coroutineContext.ensureActive() }

    suspend fun getHistoryItem(url: String): Result<MappedItem> = runCatching {
        val uid = database.dispatcher
        // A result of any other type fails the cast, and runCatching turns the ClassCastException
        // into a failed Result; a null from the mapper on the next line fails the same way.
        val item = DatabaseComposeUtils.performTransactionWithConnection(uid, true, false, DatabaseQuery(stripClientParam(url), 27)) as BrowserHistoryItem
        ItemMapper.map(item) ?: throw Exception("invalid browser history")
    }.also { coroutineContext.ensureActive() }

    suspend fun getHistoryCount(): Result<Long> = runCatching {
        val uid = database.dispatcher
        val ds = DatabaseTaskDispatcher(7)
        DatabaseComposeUtils.performTransactionWithConnection(uid, true, false, ds)
    }.also { coroutineContext.ensureActive() }

    suspend fun getHistoryPage(page: Int, size: Int): Result<List<MappedItem>> = runCatching {
        val uid = database.dispatcher
        val query = HistoryListFunction(page, size, 0)
        // mapNotNull silently drops rows that the mapper rejects, so a page can hold fewer than
        // size items.
        val rawList = DatabaseComposeUtils.performTransactionWithConnection(uid, true, false, query) as List<BrowserHistoryItem>
        rawList.mapNotNull { ItemMapper.map(it) }
    }.also { coroutineContext.ensureActive() }

    suspend fun getAllHistoryItems(): Result<List<MappedItem>> = runCatching {
        val uid = database.dispatcher
        val ds = DatabaseTaskDispatcher(6)
        val rawList = DatabaseComposeUtils.performTransactionWithConnection(uid, true, false, ds) as List<BrowserHistoryItem>
        rawList.mapNotNull { ItemMapper.map(it) }
    }.also { coroutineContext.ensureActive() }

    suspend fun searchHistory(query: String): Result<List<MappedItem>> = runCatching {
        val uid = database.dispatcher
        // The query text is passed as given, without going through stripClientParam.
        val dbQuery = DatabaseQuery(query, 26)
        val rawList = DatabaseComposeUtils.performTransactionWithConnection(uid, true, false, dbQuery) as List<BrowserHistoryItem>
        rawList.mapNotNull { ItemMapper.map(it) }
    }.also { coroutineContext.ensureActive() }

    suspend fun updateHistoryItem(id: Long, title: String, retentionDays: Int, timestamp: Long): Result<Unit> = runCatching {
        val uid = database.dispatcher
        DatabaseComposeUtils.performTransactionWithConnection(uid, false, true, UpdateHistoryItemBlock(retentionDays, timestamp, id, title))
    }.also { coroutineContext.ensureActive() }

    // Removes the "client=" query parameter from Google URLs
    private fun stripClientParam(url: String): String {
        // Example: ".../search?q=a&client=x&hl=en" has an '&' after the match, so the part before
        // "client=" is joined to the part after that '&', giving ".../search?q=a&hl=en".
        val index = url.indexOf("client=")
        // index > 0 excludes a URL that starts with "client=", and the host check is a plain
        // substring test on the whole URL.
        if (index > 0 && url.contains(".google.")) {
            val ampersandIndex = url.indexOf('&', index)
            if (ampersandIndex > 0) {
                val slice = url.substring(0, index)
                val remaining = url.substring(ampersandIndex + 1)
                return "$slice$remaining"
            }
            // With no later '&' the parameter runs to the end, so the cut starts one character
            // earlier to drop its '?' or '&' separator: ".../search?q=a&client=x" becomes
            // ".../search?q=a".
            return url.substring(0, index - 1)
        }
        return url
    }
}
