/*
 * Declares the remote operations on zzim items and their tags: listing, adding and deleting items,
 * reading recommended tags, and saving and paging tag lists.
 */
package net.daum.android.daum.core.network.datasource

import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListSaveResultModel

/**
 * Every member reports failure through a Result.
 */
interface ZzimRemoteDataSource {
    suspend fun getRecommendTags(): Result<RecommendTagsModel>
    suspend fun setZzimTags(req: SetZzimTagsRequestModel): Result<ZzimTagListSaveResultModel>
    /**
     * getZzimList takes the same offset and limit pair, plus a search keyword.
     */
    suspend fun getZzimTagList(offset: Int, limit: Int): Result<ZzimTagListResultModel>
    /**
     * A successful call carries its own Boolean, so it can report false apart from a failed
     * Result.
     */
    suspend fun deleteZzim(zzimId: String): Result<Boolean>
    /**
     * Returns an AddZzimResultModel, unlike deleteZzim, which returns only a Boolean.
     */
    suspend fun addZzim(req: AddZzimRequestModel): Result<AddZzimResultModel>
    suspend fun getZzimList(offset: Int, limit: Int, search: String): Result<ZzimListResultModel>
}
