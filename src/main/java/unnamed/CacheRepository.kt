package unnamed

import net.daum.android.daum.core.database.community.CommunityDatabase
import net.daum.android.daum.core.database.community.CommunityDraftPostDatabaseModel
import javax.inject.Inject
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

// Repository over the community database DAO; each call returns its outcome as a Result.
class CacheRepository @Inject constructor(database: CommunityDatabase) {
    /**
     * runCatching in each method below also catches CancellationException; the trailing
     * ensureActive rethrows it when the coroutine was cancelled, so cancellation is not returned
     * as an ordinary failed Result.
     */
    private val cacheSession = database.draftPostDao()

    // Saves a page to the database.
    suspend fun savePage(cachedPage: CommunityDraftPostDatabaseModel) =
        runCatching { cacheSession.insert(cachedPage) }
            .also { coroutineContext.ensureActive() }

    // Removes a page from the database.
    suspend fun removePage(pageUrl: String) =
        runCatching { cacheSession.delete(pageUrl) }
            .also { coroutineContext.ensureActive() }

    // Removes all pages from the database.
    suspend fun clearPages() =
        runCatching { cacheSession.clear() }
            .also { coroutineContext.ensureActive() }

    // Runs as a read-only query and returns its result.
    suspend fun clearAllPages() =
        runCatching { cacheSession.clearAll() }
            .also { coroutineContext.ensureActive() }

    // Runs as a read-only query for the given url and returns its result.
    suspend fun prefetchPage(url: String) =
        runCatching { cacheSession.prefetchPageData(url) }
            .also { coroutineContext.ensureActive() }
}
