/*
 * Defines the repository contract for zzim items and their tags. Single actions (add, delete, set
 * tags, fetch recommended tags) are suspend calls that each return a Result. The paged zzim and
 * tag lists are exposed as flows. Alongside them sit refresh, load-more and clear calls that hand
 * back no list data, only Result<Unit> or nothing.
 */
package net.daum.android.daum.domain.repository

import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity
import net.daum.android.daum.domain.entity.zzim.AddZzimResultEntity
import net.daum.android.daum.domain.entity.zzim.RecommendTagsEntity
import net.daum.android.daum.domain.entity.zzim.SetZzimTagsRequestEntity
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.entity.zzim.ZzimPagingResultEntity
import net.daum.android.daum.domain.entity.zzim.ZzimTagPagingResultEntity

interface ZzimRepository {

    suspend fun addZzim(addZzimRequestEntity: AddZzimRequestEntity): Result<AddZzimResultEntity>

    suspend fun deleteZzim(
        zzimId: String,
        isImmediately: Boolean,
        option: ZzimDeleteOption
    ): Result<Unit>

    suspend fun getRecommendTagList(): Result<RecommendTagsEntity>

    suspend fun setTags(zzimId: String, request: SetZzimTagsRequestEntity): Result<Unit>

    fun observeZzimList(): Flow<ZzimPagingResultEntity>

    fun observeZzimTagList(): Flow<ZzimTagPagingResultEntity>

    fun clearZzimTagList()

    fun clearZzimList()

    suspend fun loadMoreTagList(): Result<Unit>

    /**
     * Zzim list paging is scoped by a tag name, while tag list paging takes no argument. The
     * Result<Unit> reports only success or failure, not the loaded page.
     */
    suspend fun loadMoreZzimList(tagName: String): Result<Unit>

    suspend fun refreshTagList(): Result<Unit>

    suspend fun refreshZzimList(tagName: String): Result<Unit>
}
