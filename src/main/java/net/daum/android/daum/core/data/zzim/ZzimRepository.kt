package net.daum.android.daum.core.data.zzim

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel

/**
 * Suspend operations report their outcome as a Result value.
 */
interface ZzimRepository {
    /**
     * Hands out a mutable flow per URL, so callers can emit into it; null is an allowed event
     * value.
     */
    fun getZzimFlow(url: String): MutableSharedFlow<ZzimEvent?>
    fun getSharedFlow(): SharedFlow<ZzimEvent?>
    suspend fun getRecommendTags(): Result<RecommendTagsModel>
    suspend fun addZzim(request: AddZzimRequestModel): Result<AddZzimResultModel>
    suspend fun deleteZzim(zzimId: String): Result<Unit>
    suspend fun updateZzim(zzimId: String, title: String): Result<Unit>
    suspend fun setZzimTags(request: SetZzimTagsRequestModel): Result<Unit>
    suspend fun clearZzims(): Result<Unit>
    suspend fun removeZzim(zzimId: String, timestamp: String): Result<Unit>
    suspend fun clearAll(): Result<Unit>
    fun clearCache()
    fun removeFromCache(url: String)
}
