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

class ZzimRemoteDataSourceImpl @Inject constructor(
    val networkManager: NetworkManager,
    val zzimService: ZzimService,
) : ZzimRemoteDataSource {
    /**
     * `runCatching` also catches `CancellationException`, so cancellation surfaces as a failed
     * `Result` here.
     */
    override suspend fun getRecommendTagList(): Result<RecommendTagsModel> = runCatching {
        zzimService.getRecommendTags().toRecommendTagsModel()
    }

    override suspend fun setTags(request: SetZzimTagsRequestModel): Result<ZzimTagListSaveResultModel> =
        runCatching {
            zzimService.setZzimTags(
                request.zzim.id,
                SetZzimTagsRequestApiModel(tags = request.tags)
            )
            // The saved tags are echoed from the request rather than read from a response, and the
            // time is stamped locally.
            ZzimTagListSaveResultModel(tags = request.tags, updatedTime = System.currentTimeMillis())
        }

    override suspend fun getTagList(page: Int, size: Int): Result<ZzimTagListResultModel> =
        runCatching {
            // `updateTime` records when the response was received on the device.
            zzimService.getZzimTags(page, size).toModel(updateTime = System.currentTimeMillis())
        }

    override suspend fun delete(keyword: String): Result<Boolean> {
        return runCatching {
            with(zzimService.deleteZzim(keyword, url = true, mediaSearch = false)) {
                // Only exactly one removed item counts as success; 0 or more than one yields
                // false.
                removed == 1
            }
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

    override suspend fun add(request: AddZzimRequestModel): Result<AddZzimResultModel> =
        runCatching {
            val model = zzimService.addZzim(
                AddZzimRequestApiModel(
                    url = request.url,
                    title = request.title,
                    thumbnail = request.thumbnailUrl,
                    originService = request.originService
                )
            )
            // An `inserted` count of 0 means the server added no new item, which is reported as a
            // duplicate rather than a failure.
            val isDuplicated = model.inserted == 0
            // The item is built locally from the request plus the returned id and tags. Its date
            // is the device's current time, and "X" writes the zone offset, e.g. "+09" at UTC+9 or
            // "Z" at UTC.
            val zzimApiModel = ZzimApiModel(
                id = model.documentId,
                url = request.url,
                title = request.title,
                date = ZzimDateApiModel(
                    ZonedDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
                ),
                thumbnail = request.thumbnailUrl,
                originService = request.originService,
                tags = model.tags
            )
            AddZzimResultModel(
                isDuplicated = isDuplicated,
                zzim = zzimApiModel.toZzimModel(
                    updateTime = System.currentTimeMillis(),
                ),
            )
        }

    override suspend fun getList(page: Int, size: Int, keyword: String): Result<ZzimListResultModel> {
        return runCatching {
            // An empty keyword is passed as null, never as an empty string.
            val refinedKeyword = if (keyword.isEmpty()) null else keyword
            // Failures caught here are rewrapped below as `NetworkException` when offline.
            zzimService.getZzimList(page, size, refinedKeyword).toListResultModel(
                updateTime = System.currentTimeMillis()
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
