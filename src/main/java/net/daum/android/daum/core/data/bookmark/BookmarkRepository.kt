package net.daum.android.daum.core.data.bookmark

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.core.model.bookmark.BookmarkModel

/**
 * 북마크 저장소에 대한 인터페이스.
 */
interface BookmarkRepository {
    /**
     * 특정 부모 폴더(parentId)의 직계 자식 (폴더 + 북마크) 전부 가져오기
     */
    fun getBookmarkListFlow(parentId: Long): Flow<List<BookmarkModel>>

    /**
     * 특정 부모(parentId)의 하위 폴더(isFolder=1)만 가져오기.
     */
    fun getBookmarkFolderListFlow(parentId: Long): Flow<List<BookmarkModel>>

    /**
     * 주어진 URL과 일치하는 최신 북마크 항목을 반환.
     *
     * @param url 검색할 북마크 URL.
     * @return 일치하는 북마크가 있으면 [BookmarkModel], 없으면 null을 방출하는 [Flow].
     */
    fun getBookmarkFlow(url: String): Flow<BookmarkModel?>

    /**
     * 지정된 ID 목록에 해당하는 북마크들을 삭제.
     *
     * @param ids 삭제할 북마크의 ID 리스트.
     * @return 삭제 결과를 나타내는 [Result]. 성공 시 `Result.success(Unit)`, 실패 시 `Result.failure(Throwable)`.
     */
    suspend fun removeBookmarks(ids: List<Long>): Result<Unit>

    /**
     * 주어진 폴더(id) 안의 가장 큰 정렬 위치(position)를 반환 (새 항목은 그 다음에 놓임).
     *
     * @param id 부모 폴더의 ID.
     * @return 성공 시 가장 큰 위치 (항목이 없으면 null), 실패 시 오류를 포함한 [Result].
     */
    suspend fun isBookmarked(id: Long): Result<Long?>

    /**
     * 새로운 북마크를 추가.
     *
     * @param url 북마크할 URL.
     * @param createdDate 생성 날짜 (Unix timestamp).
     * @param lastVisitedDate 마지막 방문 날짜 (Unix timestamp).
     * @param title 북마크의 제목.
     * @return 북마크 추가 결과를 나타내는 [Result].
     */
    suspend fun addBookmark(title: String, url: String?, isFolder: Boolean, parentId: Long, sortOrder: Long, createdDate: Long, lastVisitedDate: Long): Result<Unit>

    /**
     * 특정 ID에 해당하는 북마크 정보를 반환.
     *
     * @param id 가져올 북마크의 ID.
     * @return 성공 시 [BookmarkModel], 실패 시 오류를 포함한 [Result].
     */
    suspend fun getBookmark(id: Long): Result<BookmarkModel?>

    /**
     * 특정 부모 폴더(parentId)의 하위 폴더(isFolder=1)만 가져오기 - Paging
     *
     * @param parentId 부모 폴더의 ID.
     */
    fun getBookmarkFolderPagingDataFlow(parentId: Long): Flow<PagingData<BookmarkModel>>

    /**
     * 주어진 URL을 가진 북마크가 이미 존재하는지 여부를 확인.
     *
     * @param url 확인할 북마크 URL.
     * @return 북마크가 존재하면 true, 없으면 false.
     */
    suspend fun hasBookmark(url: String): Boolean

    /**
     * 주어진 문자열로 찾은 북마크 목록 (검색어 제안에 쓰임).
     */
    suspend fun getBookmarkListContains(url: String): Result<List<BookmarkModel>>

    /**
     * 주어진 제목을 가진 북마크폴더가 이미 존재하는지 여부를 확인.
     *
     * @param title 확인할 북마크 폴더의 title.
     * @return 북마크 폴더가 존재하면 true, 없으면 false.
     */
    suspend fun hasBookmarkFolder(title: String): Boolean

    /**
     * 지정된 북마크의 정렬 순서, 생성 날짜, 마지막 방문 날짜를 업데이트.
     *
     * @param id 업데이트할 북마크의 고유 ID.
     * @param sortOrder 정렬 순서.
     * @param createdDate 북마크 생성 시각.
     * @param lastVisitedDate 마지막 방문 시각.
     *
     * @return [Result] 타입. 성공 시 [Result.success] 실패 시 [Result.failure].
     */
    suspend fun updateBookmark(
        id: Long,
        url: Long,
        sortOrder: Long,
        createdDate: Long,
        lastVisitedDate: Long,
    ): Result<Unit>

    /**
     * 저장된 북마크의 총 개수를 반환.
     *
     * @return 북마크의 총 개수를 담은 [Result].
     */
    suspend fun getBookmarkCount(): Result<Int>

    /**
     * 주어진 URL과 일치하는 가장 최근의 북마크를 반환.
     *
     * @param url 조회할 북마크의 URL.
     * @return 조회에 성공하면 [Result.success], 일치하는 북마크가 없거나 실패하면 [Result.failure]를 반환.
     */
    suspend fun getBookmarkByUrl(url: String): Result<BookmarkModel?>

    /**
     * Updates a folder entry. Unlike updateBookmark, it takes title, url and parentId, so one call
     * can rename the entry, change its URL or move it under another parent. It takes no
     * createdDate parameter, and url is nullable here as it is in addBookmark. Failures come back
     * as a Result rather than as a thrown exception.
     */
    suspend fun updateBookmarkFolder(
        id: Long,
        title: String,
        url: String?,
        parentId: Long,
        sortOrder: Long,
        lastVisitedDate: Long
    ): Result<Unit>
}
