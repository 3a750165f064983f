/*
 * Forwards Zzim requests to the remote PersonaServer.ZzimService and returns domain results.
 * Request entities are turned into DTOs before each call. Any Exception thrown by a call is caught
 * and returned as Result.Error, and successful DTO responses are mapped to entities. The only
 * shared state is the injected service, so the methods can be called in any order.
 */
package net.daum.android.daum.data.datasource.remote

import net.daum.android.daum.data.dto.remote.zzim.AddZzimResultDTO
import net.daum.android.daum.data.dto.remote.zzim.RecommendTagsDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimDeleteResultDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimListResultDTO
import net.daum.android.daum.data.dto.remote.zzim.ZzimTagListResultDTO
import net.daum.android.daum.data.dto.remote.zzim.toDTO
import net.daum.android.daum.data.dto.remote.zzim.toEntity
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.entity.zzim.AddZzimRequestEntity
import net.daum.android.daum.domain.entity.zzim.AddZzimResultEntity
import net.daum.android.daum.domain.entity.zzim.RecommendTagsEntity
import net.daum.android.daum.domain.entity.zzim.SetZzimTagsRequestEntity
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteOption
import net.daum.android.daum.domain.entity.zzim.ZzimDeleteResultEntity
import net.daum.android.daum.domain.entity.zzim.ZzimListResultEntity
import net.daum.android.daum.domain.entity.zzim.ZzimTagListResultEntity
import net.daum.android.daum.net.PersonaServer

/**
 * Holds only the service reference, and every method follows the same pattern: call the service,
 * wrap the outcome, then map it.
 */
class ZzimRemoteDataSource(private val zzimService: PersonaServer.ZzimService) {
  suspend fun add(addZzimRequestEntity: AddZzimRequestEntity): Result<AddZzimResultEntity> {
    val requestDto = addZzimRequestEntity.toDTO()
    // The intermediate Result keeps the DTO type so that the when block below can map it in a
    // single place.
    val result: Result<AddZzimResultDTO> = try {
      Result.Success(zzimService.add(requestDto))
    } catch (e: Exception) {
      Result.Error(e)
    }
    // The Error branch builds a new Result.Error because Result<AddZzimResultDTO> cannot be
    // returned as Result<AddZzimResultEntity>; the same exception is passed through.
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> {
        val addResult = result.value
        val isInserted = addResult.inserted == 0
        // The returned zzim combines the id and tags from the server response with the url, title,
        // thumbnail and origin service taken from the request, because the add response does not
        // carry those fields.
        val zzimDTO = ZzimDTO(
          id = addResult.id,
          url = addZzimRequestEntity.url,
          title = addZzimRequestEntity.title,
          thumbnailUrl = addZzimRequestEntity.thumbnailUrl,
          originService = addZzimRequestEntity.originService,
          tags = addResult.tags
        )
        Result.Success(
          AddZzimResultEntity(
            isInserted = isInserted,
            zzim = zzimDTO.toEntity()
          )
        )
      }
    }
  }

  suspend fun delete(
    zzimId: String,
    isImmediately: Boolean,
    deleteOption: ZzimDeleteOption
  ): Result<ZzimDeleteResultEntity> {
    // This when is exhaustive over ZzimDeleteOption, so adding a new option stops compilation
    // until it is mapped to the revert flag.
    val isRevert = when (deleteOption) {
      ZzimDeleteOption.DELETE -> false
      ZzimDeleteOption.REVERT -> true
    }
    val result: Result<ZzimDeleteResultDTO> = try {
      Result.Success(zzimService.delete(zzimId, isImmediately, isRevert))
    } catch (e: Exception) {
      Result.Error(e)
    }
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> Result.Success(result.value.toEntity())
    }
  }

  /**
   * skipCount and size are forwarded unchanged as the paging offset and page length.
   */
  suspend fun getList(skipCount: Int, size: Int, tagName: String): Result<ZzimListResultEntity> {
    // An empty tagName is sent as null instead of "", so for example getList(0, 20, "") calls
    // getList(0, 20, null).
    val tag = tagName.takeIf { it.isNotEmpty() }
    val result: Result<ZzimListResultDTO> = try {
      Result.Success(zzimService.getList(skipCount, size, tag))
    } catch (e: Exception) {
      Result.Error(e)
    }
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> Result.Success(result.value.toEntity())
    }
  }

  suspend fun getRecommendTagList(): Result<RecommendTagsEntity> {
    val result: Result<RecommendTagsDTO> = try {
      Result.Success(zzimService.getRecommendTagList())
    } catch (e: Exception) {
      Result.Error(e)
    }
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> Result.Success(result.value.toEntity())
    }
  }

  suspend fun getTagList(skipCount: Int, size: Int): Result<ZzimTagListResultEntity> {
    val result: Result<ZzimTagListResultDTO> = try {
      Result.Success(zzimService.getTagList(skipCount, size))
    } catch (e: Exception) {
      Result.Error(e)
    }
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> Result.Success(result.value.toEntity())
    }
  }

  suspend fun setTags(
    zzimId: String,
    setZzimTagsRequestEntity: SetZzimTagsRequestEntity
  ): Result<Unit> {
    val requestDto = setZzimTagsRequestEntity.toDTO()
    // The setTags response is ignored, and success means only that the call returned without
    // throwing.
    val result: Result<Unit> = try {
      zzimService.setTags(zzimId, requestDto)
      Result.Success(Unit)
    } catch (e: Exception) {
      Result.Error(e)
    }
    return when (result) {
      is Result.Error -> Result.Error(result.exception)
      is Result.Success -> result
    }
  }
}
