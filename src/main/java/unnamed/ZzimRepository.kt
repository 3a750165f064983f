/*
 * Wraps content API calls, mostly on Dispatchers.IO, and keeps one shared flow of zzim states per
 * key. removeZzim deletes remotely, then emits a copy without the deleted tag on each keyed flow
 * whose cached model holds it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class ZzimRepository(val api: ContentRepository) {

    /**
     * Filled lazily by getFlow, one flow per key; removeZzim walks its keys.
     */
    val flowsByKey = HashMap<String, MutableSharedFlow<ZzimState>>()

    /**
     * With two extra buffer slots and DROP_OLDEST, emit never suspends; a full buffer discards its
     * oldest value.
     */
    val events = MutableSharedFlow<Unit>(
        replay = 0,
        extraBufferCapacity = 2,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    suspend fun fetchRemote(request: ContentRequest): Result<Any?> = withContext(Dispatchers.IO) {
        api.postContent(request)
    }

    /**
     * Returns the key's existing flow, or creates one with the same buffer settings on first
     * request.
     */
    fun getFlow(key: String): MutableSharedFlow<ZzimState> = flowsByKey.getOrPut(key) {
        MutableSharedFlow(
            replay = 0,
            extraBufferCapacity = 2,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    }

    /**
     * Unlike the other calls, runs on the caller's dispatcher.
     */
    suspend fun fetchAll(): Result<Any?> = api.fetchList()

    suspend fun fetchMine(): Result<Any?> = withContext(Dispatchers.IO) {
        api.fetchList()
    }

    suspend fun saveItem(id: String, title: String): Result<Any?> = withContext(Dispatchers.IO) {
        api.saveContent(id, title)
    }

    suspend fun refresh(): Result<Any?> = withContext(Dispatchers.IO) {
        api.fetchList()
    }

    suspend fun fetchItem(id: String, title: String): Result<Any?> = withContext(Dispatchers.IO) {
        api.fetchItem(id, title)
    }

    suspend fun fetchWithParams(params: ContentParams): Result<Any?> = withContext(Dispatchers.IO) {
        api.submitDraft(params)
    }

    suspend fun removeZzim(zzimId: String): Result<Unit> {
        val result = api.deleteContent(zzimId)
        // A failed delete returns its failure as Result<Unit>; a successful false response becomes
        // a failure.
        val deleted = result.getOrElse { return result.toUnitResult() }
        if (!deleted) {
            return Result.failure(Exception("zzim delete response is invalid"))
        }

        // Drop the deleted zzim from every cached model and publish the updated model.
        flowsByKey.keys.forEach { key ->
            val currentResult = getCachedResult(key) ?: return@forEach
            val emitUpdate: suspend (ZzimModel) -> Unit = { getFlow(key).emit(it) }
            // Only the first tag with this id is removed; models without it are skipped.
            val targetIndex = currentResult.tags.indexOfFirst { it.id == zzimId }
            if (targetIndex == -1) return@forEach

            val mutableTags = currentResult.tags.toMutableList()
                .apply { removeAt(targetIndex) }
            emitUpdate(currentResult.copy(tags = mutableTags))
        }

        return result.toUnitResult()
    }

    fun getCachedResult(key: String): ZzimModel? {
        // Null when no flow exists for the key, nothing is cached, or the last value is not a
        // ZzimModel.
        return flowsByKey[key]?.replayCache?.lastOrNull() as? ZzimModel
    }
}
