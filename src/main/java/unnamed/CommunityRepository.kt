package unnamed

import kotlinx.coroutines.ensureActive
import net.daum.android.daum.core.database.community.AgoraInMemoryDatabase
import net.daum.android.daum.core.database.community.CommunityDatabase
import kotlin.coroutines.coroutineContext

/**
 * DAOs come from two sources: the persistent CommunityDatabase and the AgoraInMemoryDatabase.
 */
class CommunityRepository(
    database: CommunityDatabase,
    private val inMemoryDatabase: AgoraInMemoryDatabase,
) {
    private val historyKeywordDao: PrimaryDatabase = database.historyKeywordDao

    private val recentTopicDao: SecondaryDatabase = database.recentTopicDao

    private val viewedSourceDao: PageDatabase = database.viewedSourceDao

    private val sourceKeywordDao: CommentDatabase = database.sourceKeywordDao

    private val postDao: ItemCollector = inMemoryDatabase.postDao

    private val postDraftDao: PostDao = inMemoryDatabase.mediaViewerCacheDao

    private val pollItemDao: SourceHolder = inMemoryDatabase.imageDao

    private val pollDraftDao: RequestQueueHolder = inMemoryDatabase.videoDao

    private val viewerCacheDao: PollDao = inMemoryDatabase.pollItemDao

    private val pollFlagDao: PollItemDao = inMemoryDatabase.targetDao

    private val watchDao: FlagStore = inMemoryDatabase.bookmarkDao

    private val pendingSyncDao: RequestSender = inMemoryDatabase.pollDao

    private val limitCheckDao: LookupStore = inMemoryDatabase.userDao

    suspend fun insertRecord(
        data: RecordInput,
        ttlHours: Int,
    ): Result<Unit> {
        // runCatching also catches CancellationException, so ensureActive runs afterwards to
        // rethrow cancellation when the coroutine was cancelled instead of returning it as an
        // ordinary failure. The other wrappers in this class rely on the same pattern.
        return runCatching { historyKeywordDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertDraft(
        data: DraftInput,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { recentTopicDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertComment(
        data: CommentInput,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { sourceKeywordDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun insertPage(
        data: PageInput,
        ttlHours: Int,
    ): Result<Unit> {
        return runCatching { viewedSourceDao.updateItem(data, ttlHours) }
            .also { coroutineContext.ensureActive() }
    }

    suspend fun removeEntry(name: String): Result<Any> =
        runCatching { historyKeywordDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    suspend fun removeDraft(name: String): Result<Any> =
        runCatching { recentTopicDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    suspend fun removeComment(name: String): Result<Any> =
        runCatching { sourceKeywordDao.removeByColumnValue(name) }
            .also { coroutineContext.ensureActive() }

    suspend fun updateStatus(
        name: String,
        type: Int,
    ): Result<Any> = runCatching { historyKeywordDao.setSpeedupByKey(name, type) }
        .also { coroutineContext.ensureActive() }

    suspend fun deleteItemById(id: Int): Result<Any> =
        runCatching { historyKeywordDao.deleteById(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deleteDraftById(id: Int): Result<Any> =
        runCatching { recentTopicDao.deleteById(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deleteCommentById(id: Int): Result<Any> =
        runCatching { sourceKeywordDao.deleteById(id) }
            .also { coroutineContext.ensureActive() }

    suspend fun deletePageById(id: Int): Result<Any> =
        runCatching { viewedSourceDao.deleteById(id) }
            .also { coroutineContext.ensureActive() }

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
     * Reads a value once: the stored entry is removed right after it is read, so a second call
     * with the same name returns null. Null is also returned when nothing is stored. Errors are
     * not wrapped in Result and propagate to the caller.
     */
    suspend fun fetchEntry(name: String): String? {
        val entry = limitCheckDao.getByColumnValue(name)
        // Removal runs even when no entry was found, and must stay after the read or the value
        // would be lost.
        limitCheckDao.removeByColumnValue(name)
        return entry?.value
    }

    suspend fun setLocked(
        name: String,
        state: Boolean,
    ) {
        // Unlike the other writers, this call is not wrapped in runCatching, so failures propagate
        // to the caller.
        watchDao.updateItem(BookmarkState(keyword = name, uploading = state))
    }

}
