/*
 * Adapts BookmarkDao to the BookmarkRepository interface by turning database rows into
 * BookmarkModel values. The observing methods map the DAO's flows, so each emission from the
 * database is mapped again. The one-shot suspend methods wrap each DAO call in runCatching, so
 * failures come back as a failed Result, while the two has-methods turn failures into false.
 * Folder paging builds a Pager over all bookmarks and filters its pages down to one parent's
 * folders. The class holds no state beyond the injected DAO.
 */
package net.daum.android.daum.core.data.bookmark

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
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

class BookMarkRepositoryImpl @Inject constructor(
    val dao: BookmarkDao,
) : BookmarkRepository {

    override fun getBookmarkListFlow(parentId: Long): Flow<List<BookmarkModel>> {
        // Every emission from the DAO is re-mapped, so the list follows changes to the table. The
        // DAO gives no order, so the list is sorted by position here.
        return dao.getChildren(parentId).map { list ->
            list.sortedBy { it.position }.map {
                it.toBookmarkModel()
            }
        }
    }

    override fun getBookmarkFolderListFlow(parentId: Long): Flow<List<BookmarkModel>> {
        // Only the folders among the children, by position.
        return dao.getChildrenFlow(parentId).map { list ->
            list.filter { it.isFolder }.sortedBy { it.position }.map {
                it.toBookmarkModel()
            }
        }
    }

    override fun getBookmarkFlow(url: String): Flow<BookmarkModel?> {
        // A missing row passes through as a null emission instead of being dropped.
        return dao.getBookmarkFlow(url).map {
            it?.toBookmarkModel()
        }
    }

    override suspend fun removeBookmarks(ids: List<Long>): Result<Unit> {
        return kotlin.runCatching { dao.delete(ids = ids) }
    }

    override suspend fun isBookmarked(id: Long): Result<Long?> {
        return kotlin.runCatching { dao.getMaxPosition(parentId = id) }
    }

    override suspend fun addBookmark(
        title: String,
        url: String?,
        isFolder: Boolean,
        parentId: Long,
        sortOrder: Long,
        createdDate: Long,
        lastVisitedDate: Long,
    ): Result<Unit> {
        return runCatching {
            // The id is left null and the remaining flag and nullable slots are filled with false
            // and null; any exception from insert becomes the failed Result.
            val bookmarkDbModel = BookmarkDbModel(
                null,
                title,
                url,
                isFolder,
                parentId,
                sortOrder,
                false,
                createdDate,
                lastVisitedDate,
                false,
                null,
                null,
                null
            )
            dao.insert(bookmarkDbModel)
        }
    }

    override suspend fun getBookmark(id: Long): Result<BookmarkModel?> {
        // A missing row gives a successful Result holding null, which callers can tell apart from
        // a failed query.
        return runCatching { dao.getById(id)?.toBookmarkModel() }
    }

    /**
     * The flow builder runs once per collector, so each collection repeats the count query and
     * creates a new Pager.
     */
    override fun getBookmarkFolderPagingDataFlow(
        parentId: Long,
    ): Flow<PagingData<BookmarkModel>> =
        flow {
            val pagingConfig = PagingConfig(
                pageSize = 50
            )
            // A failed count falls back to 0, which also makes the initial key 0.
            val itemCount = runCatching { dao.countChildren(parentId = parentId) }
                .getOrDefault(0)
            // Loading starts half an initial load before the end. PagingConfig's default
            // initialLoadSize is three pages, here 150. With 200 children the key is 200 - 75 =
            // 125; with 60 children it is -15, clamped to 0.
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

            // Filtering happens after paging, so a page can hold fewer than 50 items, or none,
            // when most rows are not folders of this parent.
            emitAll(pager.flow)
        }.map { pagingData ->
            // The DAO pages every bookmark: only the folders under parentId are kept.
            pagingData.filter { it.isFolder && it.parentId == parentId }.map { it.toBookmarkModel() }
        }

    override suspend fun getBookmarkListContains(url: String): Result<List<BookmarkModel>> {
        return runCatching {
            // Results keep the DAO's order; unlike the list flows, nothing is sorted here.
            dao.searchByKeyword(keyword = url).map {
                it.toBookmarkModel()
            }
        }
    }

    override suspend fun hasBookmark(url: String): Boolean {
        // Any failure reads as false, so a database error looks the same as the url not being
        // bookmarked.
        return runCatching { dao.countByUrl(url = url) > 0 }.getOrDefault(false)
    }

    override suspend fun hasBookmarkFolder(title: String): Boolean {
        return runCatching {
            dao.countFoldersByTitle(title = title) > 0
        }.getOrDefault(false)
    }

    /**
     * Moves bookmark [id] inside folder [createdDate] from position [url] to position [sortOrder];
     * [lastVisitedDate] is stored as the modified date (the caller passes
     * id, from, to, parentId, now in this order).
     */
    override suspend fun updateBookmark(
        id: Long,
        url: Long,
        sortOrder: Long,
        createdDate: Long,
        lastVisitedDate: Long
    ): Result<Unit> {
        return runCatching {
            // Arguments are passed to changePosition by role: url as lastPosition, sortOrder as
            // oldPosition, createdDate as parentId and lastVisitedDate as newPosition.
            dao.changePosition(
                id = id,
                lastPosition = url,
                oldPosition = sortOrder,
                parentId = createdDate,
                newPosition = lastVisitedDate
            )
        }
    }

    override suspend fun getBookmarkCount(): Result<Int> {
        return runCatching {
            dao.getCount()
        }
    }

    override suspend fun getBookmarkByUrl(url: String): Result<BookmarkModel?> {
        return runCatching {
            // The DAO's lookup also finds deleted rows: those count as no bookmark.
            dao.getByUrl(url = url)?.takeIf { !it.isDeleted }?.toBookmarkModel()
        }
    }

    override suspend fun updateBookmarkFolder(
        id: Long,
        title: String,
        url: String?,
        parentId: Long,
        sortOrder: Long,
        lastVisitedDate: Long,
    ): Result<Unit> {
        return runCatching {
            // sortOrder is written as position and lastVisitedDate as modifiedDate; url is passed
            // through even when it is null.
            dao.updateBookmark(
                id = id,
                title = title,
                url = url,
                parentId = parentId,
                position = sortOrder,
                modifiedDate = lastVisitedDate
            )
        }
    }

    companion object
}
