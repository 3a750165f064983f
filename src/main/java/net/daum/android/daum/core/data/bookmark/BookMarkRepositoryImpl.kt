package net.daum.android.daum.core.data.bookmark

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import net.daum.android.daum.core.database.browser.BookmarkDao
import net.daum.android.daum.core.database.browser.BookmarkDbModel
import net.daum.android.daum.core.database.browser.toBookmarkModel
import net.daum.android.daum.core.model.bookmark.BookmarkModel

/**
 * Wraps BookmarkDao and maps database rows to BookmarkModel. Suspend calls report failures as
 * Result values instead of throwing them.
 */
class BookMarkRepositoryImpl @Inject constructor(
    val dao: BookmarkDao,
) : BookmarkRepository {

    override fun getBookmarkListFlow(parentId: Long): Flow<List<BookmarkModel>> {
        // Every emission from the DAO is re-mapped, so the list follows changes to the table.
        return dao.getChildren(parentId).map { list ->
            list.map {
                it.toBookmarkModel()
            }
        }
    }

    override fun getBookmarkFolderListFlow(parentId: Long): Flow<List<BookmarkModel>> {
        return dao.getChildrenFlow(parentId).map { list ->
            list.map {
                it.toBookmarkModel()
            }
        }
    }

    override fun getBookmarkFlow(sourceId: String): Flow<BookmarkModel?> {
        return dao.getBookmarkFlow(sourceId).map {
            // A missing row is passed on as null instead of ending the flow.
            it?.toBookmarkModel()
        }
    }

    override suspend fun deleteBookmarks(ids: List<Long>): Result<Unit> {
        return kotlin.runCatching { dao.delete(ids = ids) }
    }

    override suspend fun getBookmarkMaxPosition(id: Long): Result<Long> {
        return kotlin.runCatching { dao.getParentId(id = id) }
    }

    override suspend fun addBookmark(
        title: String,
        url: String?,
        useDesktopMode: Boolean,
        currentFolderId: Long,
        count: Long,
        now: Long,
        daumId: Long,
    ): Result<Unit> {
        return runCatching {
            val bookmarkDbModel = BookmarkDbModel(
                null,
                title,
                url,
                useDesktopMode,
                currentFolderId,
                count,
                false,
                now,
                daumId,
                false,
                null,
                null,
                null
            )
            dao.insert(bookmarkDbModel)
        }
    }

    override suspend fun getBookmark(bookmarkId: Long): Result<BookmarkModel> {
        return runCatching { dao.getById(bookmarkId).toBookmarkModel() }
    }

    override fun getBookmarkFolderPagingDataFlow(
        parentId: Long,
    ): Flow<PagingData<BookmarkModel>> =
        flow {
            val pagingConfig = PagingConfig(
                pageSize = 50
            )
            // If counting fails, the count is treated as 0, so paging starts at key 0 instead of
            // failing the flow.
            val itemCount = runCatching { dao.countChildren(parentId = parentId) }
                .getOrDefault(0)
            // Starts paging about half an initial load before the end, so the last items are
            // loaded first. With pageSize 50 the default initialLoadSize is 150: 200 children give
            // key 200 - 75 = 125, and 40 children give max(0, -35) = 0.
            val initialLoadKey = maxOf(
                a = 0,
                b = itemCount - pagingConfig.initialLoadSize / 2
            )
            val pager = Pager(
                config = pagingConfig,
                initialKey = initialLoadKey,
                pagingSourceFactory = {
                    dao.getPagedBookmarks()
                }
            )

            emitAll(pager.flow)
        }.map { pagingData ->
            pagingData.map { it.toBookmarkModel() }
        }

    override suspend fun getBookmarkListContains(url: String): Result<List<BookmarkModel>> {
        return runCatching {
            dao.getListBySourceId(sourceId = url).map {
                it.toBookmarkModel()
            }
        }
    }

    override suspend fun getBookmarkFolderCount(title: String): Result<Int> {
        return runCatching {
            dao.countByUrl(url = title)
        }
    }

    override suspend fun changeBookmarkPosition(
        currentFolderId: Long,
        fromIndex: Long,
        toIndex: Long,
        daumBookmarkId: Long,
        count: Long
    ): Result<Unit> {
        return runCatching {
            dao.changePosition(
                oldParentId = currentFolderId,
                oldPosition = fromIndex,
                newPosition = toIndex,
                id = daumBookmarkId,
                newParentId = count
            )
        }
    }

    override suspend fun getBookmarkCount(): Result<Int> {
        return runCatching {
            dao.getCount()
        }
    }

    override suspend fun getBookmark(url: String): Result<BookmarkModel> {
        return runCatching {
            dao.getByUrl(url = url).toBookmarkModel()
        }
    }

    override suspend fun updateBookmark(
        id: Long,
        title: String,
        url: String?,
        parentId: Long,
        position: Long,
        useDesktopMode: Long,
    ): Result<Unit> {
        return runCatching {
            dao.updateBookmark(
                id = id,
                title = title,
                url = url,
                parentId = parentId,
                position = position,
                updatedDate = useDesktopMode
            )
        }
    }

    companion object
}
