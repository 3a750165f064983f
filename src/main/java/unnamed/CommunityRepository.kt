/*
 * Gives suspend access to community data kept in a persistent CommunityDatabase and an in-memory
 * AgoraInMemoryDatabase. Four persistent tables (history keywords, recent topics, source keywords
 * and viewed sources) each get a subset of four operations: an update that takes a ttl, a removal
 * by value, a read of recent rows, and a clear. Each of these is wrapped in runCatching, so DAO
 * failures come back as a failed Result rather than being thrown. The in-memory side is only used
 * by fetchEntry, which reads then deletes a cached JSON entry, and by setLocked, which writes a
 * bookmark row.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ensureActive
import net.daum.android.daum.core.database.community.AgoraBookmarkDao
import net.daum.android.daum.core.database.community.AgoraBookmarkEntity
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase
import net.daum.android.daum.core.database.community.CommunityDatabase
import net.daum.android.daum.core.database.community.CommunityKeywordDao
import net.daum.android.daum.core.database.community.CommunityKeywordDatabaseModel
import net.daum.android.daum.core.database.community.CommunityRecentTopicDao
import net.daum.android.daum.core.database.community.CommunityRecentTopicDatabaseModel
import net.daum.android.daum.core.database.community.CommunitySourceKeywordDao
import net.daum.android.daum.core.database.community.CommunitySourceKeywordDatabaseModel
import net.daum.android.daum.core.database.community.CommunityViewedSourceDao
import net.daum.android.daum.core.database.community.CommunityViewedSourceDatabaseModel
import net.daum.android.daum.core.database.community.ImageDao
import net.daum.android.daum.core.database.community.MediaViewerCacheDao
import net.daum.android.daum.core.database.community.PollDao
import net.daum.android.daum.core.database.community.PollItemDao
import net.daum.android.daum.core.database.community.PostDao
import net.daum.android.daum.core.database.community.TargetDao
import net.daum.android.daum.core.database.community.VideoDao
import kotlin.coroutines.coroutineContext

/**
 * One shared instance; every DAO is fetched once here at construction, so all callers go through
 * the same DAO objects.
 */
@Singleton
class CommunityRepository @Inject constructor(
    database: CommunityDatabase,
    @JvmField val inMemoryDatabase: AgoraInMemoryDatabase,
) {
    private val historyKeywordDao: CommunityKeywordDao = database.historyKeywordDao()

    private val recentTopicDao: CommunityRecentTopicDao = database.recentTopicDao()

    private val viewedSourceDao: CommunityViewedSourceDao = database.viewedSourceDao()

    private val sourceKeywordDao: CommunitySourceKeywordDao = database.sourceKeywordDao()

    private val postDao: PostDao = inMemoryDatabase.postDao()

    private val postDraftDao: MediaViewerCacheDao = inMemoryDatabase.mediaViewerCacheDao()

    private val pollItemDao: ImageDao = inMemoryDatabase.imageDao()

    private val pollDraftDao: VideoDao = inMemoryDatabase.videoDao()

    private val viewerCacheDao: PollItemDao = inMemoryDatabase.pollItemDao()

    private val pollFlagDao: TargetDao = inMemoryDatabase.targetDao()

    private val watchDao: AgoraBookmarkDao = inMemoryDatabase.bookmarkDao()

    private val pendingSyncDao: PollDao = inMemoryDatabase.pollDao()

    /**
     * fetchEntry reads from this DAO and deletes from it; it comes from the same
     * mediaViewerCacheDao accessor as postDraftDao.
     */
    private val limitCheckDao: MediaViewerCacheDao = inMemoryDatabase.mediaViewerCacheDao()

    suspend fun insertRecord(
        data: CommunityKeywordDatabaseModel,
        ttlHours: Int,
    ): Result<Unit> {
        // runCatching also catches CancellationException, so ensureActive runs afterwards to
        // rethrow it when the coroutine was cancelled, instead of returning it as an ordinary
        // failure. ttlHours goes to the DAO unchanged.
        return runCatching { historyKeywordDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertDraft(
        data: CommunityRecentTopicDatabaseModel,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { recentTopicDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertComment(
        data: CommunitySourceKeywordDatabaseModel,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { sourceKeywordDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertPage(
        data: CommunityViewedSourceDatabaseModel,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { viewedSourceDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    /**
     * Returns whatever removeByColumnValue yields, typed as Any, or the caught exception; the same
     * applies to removeDraft and removeComment.
     */
    suspend fun removeEntry(name: String): Result<Any> =
        runCatching { historyKeywordDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    suspend fun removeDraft(name: String): Result<Any> =
        runCatching { recentTopicDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    suspend fun removeComment(name: String): Result<Any> =
        runCatching { sourceKeywordDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    /**
     * Despite its name, this only runs a search on the history keyword table with name and type
     * and returns the matching rows; it writes nothing.
     */
    suspend fun updateStatus(
        name: String,
        type: Int,
    ): Result<List<CommunityKeywordDatabaseModel>> = runCatching { historyKeywordDao.search(name, type) }
        .also { coroutineContext.ensureActive() }

    /**
     * This and the three methods below only return the rows from getRecent(id) for their table;
     * nothing is deleted.
     */
    suspend fun deleteItemById(id: Int): Result<List<CommunityKeywordDatabaseModel>> =
        runCatching { historyKeywordDao.getRecent(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deleteDraftById(id: Int): Result<List<CommunityRecentTopicDatabaseModel>> =
        runCatching { recentTopicDao.getRecent(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deleteCommentById(id: Int): Result<List<CommunitySourceKeywordDatabaseModel>> =
        runCatching { sourceKeywordDao.getRecent(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deletePageById(id: Int): Result<List<CommunityViewedSourceDatabaseModel>> =
        runCatching { viewedSourceDao.getRecent(id) }
            .also { coroutineContext.ensureActive() }

    /**
     * Empties only the history keyword table; recent topics and viewed sources have their own
     * clear methods below.
     */
    suspend fun clearStore(): Result<Unit> =
        runCatching {
            historyKeywordDao.clearAll()
        }.also { coroutineContext.ensureActive() }

    suspend fun clearDrafts(): Result<Unit> =
        runCatching {
            recentTopicDao.clearAll()
        }.also { coroutineContext.ensureActive() }

    suspend fun clearPages(): Result<Unit> =
        runCatching {
            viewedSourceDao.clearAll()
        }.also { coroutineContext.ensureActive() }


    /**
     * Not wrapped in runCatching, so a DAO exception reaches the caller directly. Returns null
     * when no row matches name.
     */
    suspend fun fetchEntry(name: String): String? {
        val entry = limitCheckDao.getByColumnValue(name)
        // The row is deleted right after it is read, so each entry is handed out once. A second
        // call with the same name returns null.
        limitCheckDao.removeByColumnValue(name)
        return entry?.json
    }

    suspend fun setLocked(
        name: String,
        state: Boolean,
    ) {
        // Builds a fresh entity from the keyword and flag and hands it to updateItem; there is no
        // Result wrapper here either, so failures propagate.
        watchDao.updateItem(AgoraBookmarkEntity(keyword = name, isBookmarked = state))
    }

}
