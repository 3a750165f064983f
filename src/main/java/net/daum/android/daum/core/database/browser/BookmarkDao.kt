/*
 * Room data access for the bookmarks table, where bookmarks and folders sit under a parentId in
 * position order. Deletion is soft: rows get isDeleted and isDirty set and stay in the table, and
 * most reads filter on isDeleted = 0. The transaction methods combine the single-statement
 * queries, so a reorder or a batch delete lands as one unit.
 */
package net.daum.android.daum.core.database.browser

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {

    // 삽입
    @Insert
    suspend fun insert(bookmark: BookmarkDbModel)

    // 같은 부모 안에서 [startPosition, endPosition) 구간 항목들의 position을 delta만큼 이동
    @Query(
        """
        UPDATE bookmarks SET position = position + :delta, modifiedDate = :modifiedDate
        WHERE parentId = :parentId AND position >= :startPosition AND position < :endPosition
    """
    )
    suspend fun shiftPositions(
        startPosition: Long,
        endPosition: Long,
        parentId: Long,
        delta: Int,
        modifiedDate: Long
    )

    /**
     * changePosition calls this with the target position and a timestamp.
     */
    @Query("UPDATE bookmarks SET position = :position, modifiedDate = :modifiedDate WHERE id = :id")
    suspend fun updatePosition(id: Long, position: Long, modifiedDate: Long)

    /**
     * Moves one row within parentId. lastPosition is the row's current position, oldPosition is
     * the target it is written to, and newPosition is stored as modifiedDate on every row it
     * touches. Neither branch includes the moved row in its shifted range, and the transaction
     * commits the shift and the final update together.
     */
    @Transaction
    suspend fun changePosition(
        id: Long,
        lastPosition: Long,
        oldPosition: Long,
        parentId: Long,
        newPosition: Long
    ) {
        // Moving up from 5 to 2 shifts [2,5) by +1, so rows 2,3,4 become 3,4,5 and the row takes
        // 2. Moving down from 2 to 5 shifts [3,6) by -1. Equal positions give an empty range and
        // only refresh the timestamp.
        if (lastPosition > oldPosition) {
            // 아래 → 위 이동 (위로 드래그): 중간 항목들을 아래로 밀음
            shiftPositions(
                oldPosition,
                lastPosition,
                parentId,
                1,
                newPosition
            )
        } else {
            // 위 → 아래 이동 (아래로 드래그): 중간 항목들을 위로 당김
            shiftPositions(
                lastPosition + 1,
                oldPosition + 1,
                parentId,
                -1,
                newPosition
            )
        }

        // 드래그한 아이템을 목표 위치로
        updatePosition(
            id,
            oldPosition,
            newPosition
        )
    }

    /**
     * Each id is only flagged, not removed; all ids succeed or fail together.
     */
    @Transaction
    suspend fun delete(ids: List<Long>) {
        ids.forEach { id ->
            deleteById(id)
        }
    }

    // 삭제
    @Query("UPDATE bookmarks SET isDeleted = 1, isDirty = 1 WHERE id = :id")
    suspend fun deleteById(id: Long)

    // 수정
    @Query("UPDATE bookmarks SET title = :title, url = :url, parentId = :parentId, position = :position, modifiedDate = :modifiedDate WHERE id = :id")
    suspend fun updateBookmark(
        id: Long,
        title: String,
        url: String?,
        parentId: Long,
        position: Long,
        modifiedDate: Long
    )

    /**
     * Unlike countByUrl, this has no isDeleted filter and can return a soft-deleted row.
     */
    @Query("SELECT * FROM bookmarks WHERE url = :url LIMIT 1")
    suspend fun getByUrl(url: String): BookmarkDbModel?

    @Query("SELECT * FROM bookmarks WHERE id = :id LIMIT 1")
    suspend fun getById(id: Long): BookmarkDbModel?

    // 부모 폴더의 자식 아이템 개수
    @Query("SELECT COUNT(*) FROM bookmarks WHERE parentId = :parentId AND isDeleted = 0")
    suspend fun countChildren(parentId: Long): Int

    // 같은 URL 북마크 존재 여부
    @Query("SELECT COUNT(*) FROM bookmarks WHERE url = :url AND isDeleted = 0")
    suspend fun countByUrl(url: String): Int

    @Query("SELECT * FROM bookmarks WHERE sourceId = :sourceId")
    suspend fun getListBySourceId(sourceId: String): List<BookmarkDbModel>

    /**
     * The returned Flow emits again whenever the table changes; without ORDER BY, row order is
     * unspecified.
     */
    @Query("SELECT * FROM bookmarks WHERE parentId = :parentId AND isDeleted = 0")
    fun getChildren(parentId: Long): Flow<List<BookmarkDbModel>>

    @Query("SELECT * FROM bookmarks WHERE parentId = :parentId AND isDeleted = 0")
    fun getChildrenFlow(parentId: Long): Flow<MutableList<BookmarkDbModel>>

    /**
     * Emits null while no live row has this url.
     */
    @Query("SELECT * FROM bookmarks WHERE url = :url AND isDeleted = 0 LIMIT 1")
    fun getBookmarkFlow(url: String): Flow<BookmarkDbModel?>

    @Query("SELECT * FROM bookmarks WHERE isDeleted = 0")
    fun getPagedBookmarks(): PagingSource<Int, BookmarkDbModel>

    // 북마크 개수
    @Query("SELECT COUNT(*) FROM bookmarks WHERE parentId != -1")
    suspend fun getCount(): Int

    /**
     * Null when no row has this id.
     */
    @Query("SELECT parentId FROM bookmarks WHERE id = :id")
    suspend fun getParentId(id: Long): Long?

    // 부모 폴더 안의 가장 큰 position (새 항목 위치 계산용)
    @Query("SELECT MAX(position) FROM bookmarks WHERE parentId = :parentId AND isDeleted = 0")
    suspend fun getMaxPosition(parentId: Long): Long?

    // 제목이나 URL에 검색어가 들어간 북마크 (검색어 제안용)
    @Query("SELECT * FROM bookmarks WHERE isDeleted = 0 AND isFolder = 0 AND (title LIKE '%' || :keyword || '%' OR url LIKE '%' || :keyword || '%')")
    suspend fun searchByKeyword(keyword: String): List<BookmarkDbModel>

    // 같은 제목 폴더 개수
    @Query("SELECT COUNT(*) FROM bookmarks WHERE title = :title AND isFolder = 1 AND isDeleted = 0")
    suspend fun countFoldersByTitle(title: String): Int

}
