/*
 * Keeps observable in-memory copies of the zzim list and the zzim tag list, filled from a remote
 * data source. Refresh calls replace a cache with the first page, or with Empty on failure.
 * Load-more calls append the next page, using the cached size as the offset, and leave the cache
 * unchanged on failure. Add, delete and setTags go to the server first and, on success, patch the
 * matching cached item so observers see the change without a refetch. Cache writes run on
 * Dispatchers.Main, and refresh should come before load-more because load-more offsets are read
 * from the cache.
 */
package net.daum.android.daum.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

import net.daum.android.daum.data.datasource.remote.ZzimRemoteDataSource
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity
import net.daum.android.daum.domain.entity.zzim.AddZzimResultEntity
import net.daum.android.daum.domain.entity.zzim.RecommendTagsEntity
import net.daum.android.daum.domain.entity.zzim.SetZzimTagsRequestEntity
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.entity.zzim.ZzimPagingResultEntity
import net.daum.android.daum.domain.entity.zzim.ZzimTagPagingResultEntity
import net.daum.android.daum.domain.repository.ZzimRepository

class ZzimRepositoryImpl(
    private val zzimRemoteDataSource: ZzimRemoteDataSource
) : ZzimRepository {

    companion object {
        /**
         * Page size used as the limit for every list request, both refresh and load-more.
         */
        private const val ZZIM_PAGE_SIZE = 30
    }

    /**
     * StateFlow keeps only the latest value and gives it to each new collector; it stays Empty
     * until a successful refresh or load-more.
     */
    private val cachedZzimList = MutableStateFlow<ZzimPagingResultEntity>(ZzimPagingResultEntity.Empty)
    private val cachedZzimTagList = MutableStateFlow<ZzimTagPagingResultEntity>(ZzimTagPagingResultEntity.Empty)

    override fun observeZzimList(): Flow<ZzimPagingResultEntity> {
        return cachedZzimList.asStateFlow()
    }

    override fun observeZzimTagList(): Flow<ZzimTagPagingResultEntity> {
        return cachedZzimTagList.asStateFlow()
    }

    override suspend fun refreshTagList(): Result<Unit> = withContext(Dispatchers.Main) {
        when (val result = zzimRemoteDataSource.getTagList(offset = 0, limit = ZZIM_PAGE_SIZE)) {
            is Result.Success -> {
                // Compares the total with this page's size only; for example, a total of 45 and 30
                // tags gives 15 > 0, so hasMore is true.
                val hasMore = result.value.paging.totalItemCount - result.value.tags.size > 0
                cachedZzimTagList.value = ZzimTagPagingResultEntity.Data(hasMore, result.value.paging.totalItemCount, result.value.tags)
                Result.Success(Unit)
            }
            is Result.Error -> {
                // A failed refresh drops any earlier tags instead of keeping stale ones.
                cachedZzimTagList.value = ZzimTagPagingResultEntity.Empty
                Result.Error(result.exception)
            }
        }
    }

    override suspend fun refreshZzimList(tagName: String?): Result<Unit> = withContext(Dispatchers.Main) {
        // Refresh always starts from the first page, whatever is cached.
        val offset = 0
        when (val result = zzimRemoteDataSource.getList(offset = offset, limit = ZZIM_PAGE_SIZE, tagName = tagName)) {
            is Result.Success -> {
                val hasMore = result.value.paging.totalItemCount - result.value.zzims.size > 0
                cachedZzimList.value = ZzimPagingResultEntity.Data(hasMore, result.value.zzims)
                Result.Success(Unit)
            }
            is Result.Error -> {
                cachedZzimList.value = ZzimPagingResultEntity.Empty
                Result.Error(result.exception)
            }
        }
    }

    override suspend fun loadMoreTagList(): Result<Unit> = withContext(Dispatchers.Main) {
        // Offset is the number of tags already cached; with an Empty cache it is 0, so the first
        // page is fetched and becomes the whole list.
        val offset = cachedZzimTagList.value.let { (it as? ZzimTagPagingResultEntity.Data)?.zzimTagList?.size ?: 0 }
        when (val result = zzimRemoteDataSource.getTagList(offset = offset, limit = ZZIM_PAGE_SIZE)) {
            is Result.Success -> {
                val hasMore = result.value.paging.totalItemCount - result.value.tags.size > 0
                val oldZzimList = (cachedZzimTagList.value as? ZzimTagPagingResultEntity.Data)?.zzimTagList ?: emptyList()
                val newZzimList = oldZzimList.toMutableList().apply {
                    addAll(result.value.tags)
                }
                // The stored total is the page's reported total plus the offset; for example,
                // offset 30 and a reported total of 20 gives 50, and with 20 tags returned hasMore
                // is false.
                cachedZzimTagList.value = ZzimTagPagingResultEntity.Data(hasMore, result.value.paging.totalItemCount + offset, newZzimList)
                Result.Success(Unit)
            }
            is Result.Error -> {
                // On failure the cache is not touched, so a retry uses the same offset.
                Result.Error(result.exception)
            }
        }
    }

    override suspend fun loadMoreZzimList(tagName: String?): Result<Unit> = withContext(Dispatchers.Main) {
        // Offset counts only items not flagged isDeleted, because deleteZzim flags items in place
        // instead of removing them. For example, 30 cached items with 2 deleted give offset 28.
        // The new page is still appended after all cached items, deleted ones included.
        val offset = cachedZzimList.value.let { (it as? ZzimPagingResultEntity.Data)?.zzimList?.filter { !it.isDeleted }?.count() ?: 0 }
        when (val result = zzimRemoteDataSource.getList(offset = offset, limit = ZZIM_PAGE_SIZE, tagName = tagName)) {
            is Result.Success -> {
                val hasMore = result.value.paging.totalItemCount - result.value.zzims.size > 0
                val oldZzimList = (cachedZzimList.value as? ZzimPagingResultEntity.Data)?.zzimList ?: emptyList()
                val newZzimList = oldZzimList.toMutableList().apply {
                    addAll(result.value.zzims)
                }
                cachedZzimList.value = ZzimPagingResultEntity.Data(hasMore, newZzimList)
                Result.Success(Unit)
            }
            is Result.Error -> {
                Result.Error(result.exception)
            }
        }
    }

    override suspend fun addZzim(addZzimRequestEntity: AddZzimRequestEntity): Result<AddZzimResultEntity> = withContext(Dispatchers.Main) {
        val result = zzimRemoteDataSource.add(addZzimRequestEntity)
        if (result is Result.Success) {
            val value = result.value
            // The cache is patched only for duplicates; a newly added zzim is not inserted and
            // shows up only after a refresh.
            if (value.isDuplicate) {
                (cachedZzimList.value as? ZzimPagingResultEntity.Data)?.also {
                    val target = value.zzimEntity
                    val list = it.zzimList.toMutableList()
                    // Matches the same id with differing content, so a cached copy that already
                    // equals the server's entity leaves the cache as is.
                    val index = list.indexOfFirst { zzim -> zzim.id == target.id && zzim != target }
                    if (index != -1) { // 클라와 동기화 안 된 데이터가 있으면만 업데이트
                        list[index] = target
                        cachedZzimList.value = ZzimPagingResultEntity.Data(it.hasMore, list)
                    }
                }
            }
        }
        result
    }

    override suspend fun deleteZzim(zzimId: String, isImmediately: Boolean, option: ZzimDeleteOption): Result<Unit> = withContext(Dispatchers.Main) {
        when (val result = zzimRemoteDataSource.delete(zzimId, isImmediately, option)) {
            is Result.Success -> {
                (cachedZzimList.value as? ZzimPagingResultEntity.Data)?.also {
                    val list = it.zzimList.toMutableList()
                    val index = list.indexOfFirst { zzim -> zzim.id == zzimId }
                    if (index != -1) {
                        // Changes the cached element object in place; a new Data is then published
                        // with the old hasMore.
                        list[index].apply {
                            // isDeleted becomes true only for DELETE; any other option sets it to
                            // false, so the item counts toward the load-more offset again.
                            isDeleted = option == ZzimDeleteOption.DELETE
                            updatedTime = System.currentTimeMillis()
                        }
                        cachedZzimList.value = ZzimPagingResultEntity.Data(it.hasMore, list)
                    }
                }

                Result.Success(Unit)
            }
            is Result.Error -> {
                Result.Error(result.exception)
            }
        }
    }

    override suspend fun setTags(zzimId: String, request: SetZzimTagsRequestEntity): Result<Unit> = withContext(Dispatchers.Main) {
        val result = zzimRemoteDataSource.setTags(zzimId, request)
        if (result is Result.Success) {
            (cachedZzimList.value as? ZzimPagingResultEntity.Data)?.also {
                val list = it.zzimList.toMutableList()
                val index = list.indexOfFirst { zzim -> zzim.id == zzimId }
                if (index != -1) {
                    // Replaces the item's tags with the requested ones in place, and the update
                    // time is set to the device clock.
                    list[index].apply {
                        tags = request.tags
                        updatedTime = System.currentTimeMillis()
                    }
                    cachedZzimList.value = ZzimPagingResultEntity.Data(it.hasMore, list)
                }
            }
        }
        result
    }

    /**
     * Passes straight through to the remote source without touching either cache or switching
     * dispatcher.
     */
    override suspend fun getRecommendTagList(): Result<RecommendTagsEntity> {
        return zzimRemoteDataSource.getRecommendTagList()
    }

    override fun clearZzimList() {
        // After clearing, the next loadMoreZzimList starts from offset 0.
        cachedZzimList.value = ZzimPagingResultEntity.Empty
    }

    override fun clearZzimTagList() {
        // After clearing, the next loadMoreTagList starts from offset 0.
        cachedZzimTagList.value = ZzimTagPagingResultEntity.Empty
    }
}
