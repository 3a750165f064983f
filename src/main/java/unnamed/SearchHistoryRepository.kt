/*
 * Exposes four DAOs from one Room history database and wraps each DAO call in a suspend method
 * that reports failure through Result instead of throwing. Every method has the same shape:
 * runCatching around a single DAO call, then a cancellation check on the caller's coroutine
 * context. The class keeps no state of its own beyond the DAO references taken at construction.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import net.daum.android.daum.core.database.history.SearchHistoryDatabase

/**
 * 로컬 캐시 (Room)
 *
 * 모든 작업은 예외를 Result로 감싸 반환하고, 작업이 끝난 뒤 코루틴이 취소되었으면 취소 예외를 던진다.
 */
class SearchHistoryRepository(
    database: SearchHistoryDatabase
) {

    /**
     * Property names differ from the accessors they hold: keywordDao holds codeHistoryDao,
     * recentDao holds keywordHistoryDao, entryDao holds musicHistoryDao and pageDao holds
     * flowerHistoryDao.
     */
    val keywordDao = database.codeHistoryDao()
    val recentDao  = database.keywordHistoryDao()
    val entryDao   = database.musicHistoryDao()
    val pageDao    = database.flowerHistoryDao()

    /**
     * runCatching also catches CancellationException, so the later ensureActive call is what lets
     * a cancelled caller see cancellation instead of a failed Result. The same pairing repeats in
     * every method below.
     */
    suspend fun saveKeyword(entity: CodeHistoryDbModel, userId: Int): Result<Unit> =
        runCatching {
            pageDao.replaceCollectionMetaEntriesWithFreshData(entity, userId)
        }.also { coroutineContext.ensureActive() }

    suspend fun saveImage(entity: ImageEntity, imageId: ByteArray?, userId: Int): Result<Unit> =
        runCatching {
            // Copies the entity's fields into a new row, but imageUri is taken from the nullable
            // imageId argument rather than from entity.
            val converted = ImageHistoryRow(
                imageId = entity.imageId,
                histories = entity.histories,
                thumbnailUrl = entity.thumbnailUrl,
                imageUrl = entity.imageUrl,
                header = entity.header,
                message = entity.message,
                time = entity.time,
                imageUri = imageId,
            )
            // The user id is passed to the DAO next to the row, not stored inside it.
            entryDao.upsertAllRecords(converted, userId)
        }.also { coroutineContext.ensureActive() }

    suspend fun deleteItem(item: KeywordRowModel, userId: Int): Result<Unit> =
        runCatching {
            keywordDao.removeByIdAndOwner(item, userId)
        }.also { coroutineContext.ensureActive() }

    suspend fun updateEntry(entity: MusicHistoryDbModel, userId: Int): Result<Unit> =
        runCatching {
            recentDao.upsertAllRecords(entity, userId)
        }.also { coroutineContext.ensureActive() }

    suspend fun clearAll(): Result<Unit> =
        runCatching {
            keywordDao.clearAllForUser()
        }.also { coroutineContext.ensureActive() }

    /**
     * Here userId and scope are strings, while the single-item methods above take an Int user id.
     */
    suspend fun insertAll(
        items: List<CodeHistoryDbModel>,
        userId: String,
        scope: String,
    ): Result<Unit> = runCatching {
        pageDao.replaceCollectionMetaEntriesWithFreshData(items, userId, scope)
    }.also { coroutineContext.ensureActive() }

    suspend fun deleteAll(userId: List<CodeHistoryDbModel>): Result<Unit> =
        runCatching {
            pageDao.upsertMetaRowsForScope(userId)
        }.also { coroutineContext.ensureActive() }

    suspend fun insertPairs(
        image: List<ImageEntity>,
        imageId: String,
        userId: String,
    ): Result<Unit> = runCatching {
        entryDao.replaceWithFreshData(image, imageId, userId)
    }.also { coroutineContext.ensureActive() }

    suspend fun upsertList(entity: List<ImageHistoryRow>): Result<Unit> =
        runCatching {
            entryDao.upsertAllRecords(entity)
        }.also { coroutineContext.ensureActive() }

    /**
     * No return type is declared, so the Result's value type is whatever removeQuery returns. The
     * same holds for the other methods below that leave out a return type.
     */
    suspend fun removeByQuery(idxRange: String) =
        runCatching {
            keywordDao.removeQuery(query = idxRange)
        }.also { coroutineContext.ensureActive() }

    suspend fun replaceList(
        items: List<MusicHistoryDbModel>,
        scope: String,
        type: String,
    ): Result<Unit> = runCatching {
        recentDao.replaceWithFreshData(items, scope, type)
    }.also { coroutineContext.ensureActive() }

    suspend fun deleteList(items: List<MusicHistoryDbModel>): Result<Unit> =
        runCatching {
            recentDao.clearAllForUser(items)
        }.also { coroutineContext.ensureActive() }

    suspend fun countMatching(query: String) =
        runCatching {
            pageDao.queryCount(keyword = query)
        }.also { coroutineContext.ensureActive() }

    suspend fun trimToLimit(maxSize: Int) =
        runCatching {
            entryDao.limitSizeForUser(targetSize = maxSize)
        }.also { coroutineContext.ensureActive() }

    suspend fun removeKeyword(id: String) =
        runCatching {
            keywordDao.removeIntegration(id)
        }.also { coroutineContext.ensureActive() }

    suspend fun updateKeyword(
        date: String,
        header: String,
        message: String,
    ) = runCatching {
        // Arguments are matched by name: date becomes startDate, header becomes endDate and
        // message becomes query.
        recentDao.executeUpdate(
            startDate = date,
            endDate = header,
            query = message,
        )
    }.also { coroutineContext.ensureActive() }

    suspend fun fetchPage(date: String, message: Int) =
        runCatching {
            keywordDao.fetchPage(date, message)
        }.also { coroutineContext.ensureActive() }

    suspend fun fetchRecent(message: Int) =
        runCatching {
            keywordDao.executeFetch(message)
        }.also { coroutineContext.ensureActive() }

    suspend fun findSuggestions(
        type: String,
        contributorId: String,
    ): Result<Unit> = runCatching {
        // Passes type as screenType and contributorId as userId to a DAO delete, and the method
        // returns Result<Unit>.
        pageDao.deleteCollectionMetaByScopeAndUser(
            screenType = type,
            userId = contributorId,
        )
    }.also { coroutineContext.ensureActive() }

    suspend fun updateImageRecord(
        id: Int,
        keyword: String,
        title: String,
        description: String,
        imageUrl: String,
        linkUrl: String,
    ): Result<Unit> = runCatching {
        // id moves from the first parameter to the last DAO argument, and the five strings keep
        // their declared order.
        entryDao.updateImageRecord(keyword, title, description, imageUrl, linkUrl, id)
    }.also { coroutineContext.ensureActive() }

    suspend fun updateKeywordRecord(
        id: Int,
        keyword: String,
        type: String,
    ): Result<Unit> = runCatching {
        // type and keyword swap places, so the DAO receives id, type, keyword.
        keywordDao.updateKeywordRecord(id, type, keyword)
    }.also { coroutineContext.ensureActive() }

    suspend fun updateRecentRecord(
        keyword: String,
        title: String,
        description: String,
        id: String,
    ): Result<Unit> = runCatching {
        // id moves to the front, ahead of keyword, title and description.
        recentDao.updateRecentRecord(id, keyword, title, description)
    }.also { coroutineContext.ensureActive() }
}
