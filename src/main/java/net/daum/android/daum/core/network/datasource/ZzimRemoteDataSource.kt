package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListSaveResultModel

/**
 * Every member except getZzimTagsByKeyword reports failure through a Result.
 */
interface ZzimRemoteDataSource {
    suspend fun getRecommendTags(): Result<RecommendTagsModel>
    suspend fun setZzimTags(req: SetZzimTagsRequestModel): Result<ZzimTagListSaveResultModel>
    /**
     * getZzimList takes the same page and size pair, plus a query.
     */
    suspend fun getZzimTagList(page: Int, size: Int): Result<ZzimTagListResultModel>
    suspend fun getZzimTagsByKeyword(query: String): Any
    suspend fun addZzim(req: AddZzimRequestModel): Result<AddZzimResultModel>
    suspend fun getZzimList(page: Int, size: Int, query: String): Result<ZzimListResultModel>
}
