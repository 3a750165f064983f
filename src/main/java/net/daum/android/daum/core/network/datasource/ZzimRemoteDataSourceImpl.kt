/*
 * Implements the remote zzim data source by calling ZzimService and converting its API models into
 * core models, with each operation wrapped in runCatching so thrown exceptions come back as Result
 * failures. Several results are stamped with the device's System.currentTimeMillis() at the time
 * of the call. deleteZzim and getZzimList check NetworkManager only after a failure, to decide how
 * that failure is reported. setZzimTags and addZzim build much of their result from the request
 * itself rather than from the service response.
 */
package net.daum.android.daum.core.network.datasource

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import net.daum.android.daum.core.common.utils.NetworkManager
import net.daum.android.daum.core.model.exception.NetworkException
import net.daum.android.daum.core.model.zzim.AddZzimRequestModel
import net.daum.android.daum.core.model.zzim.AddZzimResultModel
import net.daum.android.daum.core.model.zzim.RecommendTagsModel
import net.daum.android.daum.core.model.zzim.SetZzimTagsRequestModel
import net.daum.android.daum.core.model.zzim.ZzimListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListResultModel
import net.daum.android.daum.core.model.zzim.ZzimTagListSaveResultModel
import net.daum.android.daum.core.network.model.zzim.AddZzimRequestApiModel
import net.daum.android.daum.core.network.model.zzim.SetZzimTagsRequestApiModel
import net.daum.android.daum.core.network.model.zzim.ZzimApiModel
import net.daum.android.daum.core.network.model.zzim.ZzimDateApiModel
import net.daum.android.daum.core.network.model.zzim.toListResultModel
import net.daum.android.daum.core.network.model.zzim.toModel
import net.daum.android.daum.core.network.model.zzim.toRecommendTagsModel
import net.daum.android.daum.core.network.model.zzim.toZzimModel
import net.daum.android.daum.core.network.service.ZzimService

/**
 * networkManager is read only on failure paths and never changes the success value.
 */
class ZzimRemoteDataSourceImpl @Inject constructor(
    val networkManager: NetworkManager,
    val zzimService: ZzimService,
) : ZzimRemoteDataSource {
    override suspend fun getRecommendTags(): Result<RecommendTagsModel> = runCatching {
        zzimService.getRecommendTags().toRecommendTagsModel()
    }

    override suspend fun setZzimTags(req: SetZzimTagsRequestModel): Result<ZzimTagListSaveResultModel> =
        runCatching {
            // The service response is discarded, so the result simply echoes req.tags whenever
            // this call returns without throwing.
            zzimService.setZzimTags(
                req.zzim.id,
                SetZzimTagsRequestApiModel(tags = req.tags)
            )
            ZzimTagListSaveResultModel(tags = req.tags, updatedTime = System.currentTimeMillis())
        }

    override suspend fun getZzimTagList(offset: Int, limit: Int): Result<ZzimTagListResultModel> =
        runCatching {
            // createdTime is the local fetch time passed to the mapper, not a value read from the
            // response.
            zzimService.getZzimTags(offset, limit).toModel(createdTime = System.currentTimeMillis())
        }

    override suspend fun deleteZzim(zzimId: String): Result<Boolean> {
        return runCatching {
            // Success is true only when removed is exactly 1: removed 0 gives
            // Result.success(false), not a failure, so callers must check the boolean.
            with(zzimService.deleteZzim(zzimId, isImmediately = true, isRevert = false)) {
                removed == 1
            }
        }.let { result ->
            val exception = result.exceptionOrNull() ?: return result
            // Without a connection the failure is reported as a NetworkException.
            Result.failure(
                if (networkManager.isConnected()) {
                    // While connected, the original exception is passed through unchanged.
                    exception
                } else {
                    // The original exception is wrapped, so callers matching on NetworkException
                    // see only offline failures.
                    NetworkException(exception)
                }
            )
        }
    }

    override suspend fun addZzim(req: AddZzimRequestModel): Result<AddZzimResultModel> =
        runCatching {
            val model = zzimService.addZzim(
                AddZzimRequestApiModel(
                    url = req.url,
                    title = req.title,
                    thumbnailUrl = req.thumbnailUrl,
                    originService = req.originService
                )
            )
            // inserted 0 is read as "already saved": for example, inserted 1 gives isDuplicate
            // false and inserted 0 gives true.
            val isDuplicated = model.inserted == 0
            // The item is rebuilt locally from the request fields plus the returned id and tags.
            // createdAt is the device's current time, formatted with milliseconds and a zone
            // offset ("X" writes Z for UTC).
            val zzimApiModel = ZzimApiModel(
                id = model.id,
                url = req.url,
                title = req.title,
                createdAt = ZzimDateApiModel(
                    ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
                ),
                thumbnailUrl = req.thumbnailUrl,
                originService = req.originService,
                tags = model.tags
            )
            AddZzimResultModel(
                isDuplicate = isDuplicated,
                zzim = zzimApiModel.toZzimModel(
                    createdTime = System.currentTimeMillis(),
                ),
            )
        }

    override suspend fun getZzimList(offset: Int, limit: Int, search: String): Result<ZzimListResultModel> {
        return runCatching {
            // Only an exactly empty string becomes null, so a search of spaces is still sent as a
            // keyword.
            val refinedKeyword = if (search.isEmpty()) null else search
            zzimService.getZzimList(offset, limit, refinedKeyword).toListResultModel(
                createdTime = System.currentTimeMillis()
            )
        }.let { result ->
            val exception = result.exceptionOrNull() ?: return result
            // Without a connection the failure is reported as a NetworkException.
            Result.failure(
                if (networkManager.isConnected()) {
                    exception
                } else {
                    NetworkException(exception)
                }
            )
        }
    }
}
