/*
 * Declares the zzim data contract: replaying per-tag list flows and a shared tag-list flow that
 * callers collect, plus suspend calls that add, delete, tag and page items. The refresh and
 * load-more calls return only success or failure as Result<Unit>, so callers read list contents
 * from the flows, and clearCache and removeFromCache drop cached state wholesale or for one tag.
 */
package net.daum.android.daum.core.data.zzim

import kotlinx.coroutines.flow.MutableSharedFlow
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimListModel
import net.daum.android.daum.core.model.zzim.ZzimTagListModel

interface ZzimRepository {
    /**
     * One replaying flow per tag (session key); it is created on first use.
     */
    fun getZzimFlow(tag: String): MutableSharedFlow<ZzimListModel>
    /**
     * The element type is nullable, so collectors must handle a null tag list.
     */
    fun getSharedFlow(): MutableSharedFlow<ZzimTagListModel?>
    suspend fun getRecommendTagList(): Result<RecommendTagsModel>
    suspend fun addZzim(zzim: AddZzimRequestModel): Result<AddZzimResultModel>
    suspend fun deleteZzim(zzimId: String): Result<Unit>
    suspend fun setTags(zzimTagsParam: SetZzimTagsRequestModel): Result<Unit>
    suspend fun refreshZzimList(tag: String, keyword: String): Result<Unit>
    suspend fun loadMoreZzimList(tag: String, keyword: String): Result<Unit>
    suspend fun refreshTagList(): Result<Unit>
    suspend fun loadMoreTagList(): Result<Unit>
    fun clearCache()
    fun removeFromCache(tag: String)
}
