/*
 * Wraps each ContentApi call in runCatching and returns a Result, mapping responses into models
 * stamped with the current wall-clock millis and checking for cancellation before returning.
 * fetchPage and deleteContent also ask ErrorMapper for the network state, so offline failures keep
 * their original throwable while other failures become ServerException; the remaining methods
 * return the caught throwable unchanged.
 */
package unnamed

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ContentRepository(
    val errorMapper: ErrorMapper,
    val api: ContentApi
) {

    /**
     * An empty query is passed to the API as null.
     */
    suspend fun fetchPage(pageIndex: Int, pageSize: Int, query: String): Result<Cell> {
        val result = runCatching {
            val response = api.fetchPage(
                page = pageIndex,
                pageSize = pageSize,
                query = query.takeIf { it.isNotEmpty() }
            )
            response.toUiModel(System.currentTimeMillis())
        }
        // runCatching also catches CancellationException, so every method in this class checks
        // here and rethrows cancellation rather than returning it as a failed Result.
        coroutineContext.ensureActive()
        val throwable = result.exceptionOrNull() ?: return result
        // Failures are wrapped as server errors unless the device is offline
        val wrapped = when (errorMapper.currentNetworkState()) {
            is NetworkState.Offline -> throwable
            else -> ServerException(throwable)
        }
        return Result.failure(wrapped)
    }

    suspend fun fetchList(): Result<CategoryList> {
        return runCatching {
            val response = api.fetchList()
            // A missing items list gives an empty CategoryList, null entries are dropped, and a
            // missing name or count becomes an empty id or 0.
            response.items.orEmpty()
                .mapNotNull { item ->
                    item?.let {
                        CategoryListItem(
                            id = it.name.orEmpty(),
                            count = it.count ?: 0,
                            syncedAtMillis = System.currentTimeMillis()
                        )
                    }
                }
                .let { CategoryList(it) }
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchSummary(limit: Int, offset: Int): Result<FeedSummary> {
        return runCatching {
            api.fetchSummary(limit = limit, offset = offset)
                .toSummary(System.currentTimeMillis())
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun postContent(payload: PostRequest): Result<PostedContent> {
        return runCatching {
            val responseDto = api.postContent(
                PostRequestApiModel(
                    title = payload.title,
                    body = payload.body,
                    category = payload.category,
                    tags = payload.tags
                )
            )
            // updatedAt is this device's current time, not a server value; only id and history
            // come from the response, and the rest echoes the request.
            val createdTimestamp = ZonedDateTime.now()
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
            val response = ContentApiResponse(
                id = responseDto.id,
                title = payload.title,
                contentText = payload.body,
                updatedAt = ZzimDateApiModel(rawValue = createdTimestamp),
                category = payload.category,
                tags = payload.tags,
                history = responseDto.history
            )
            // result is true only when status equals 0, yet the detail is built either way.
            PostedContent(
                result = responseDto.status == 0,
                detail = ContentDetailMapper.map(response, System.currentTimeMillis())
            )
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun deleteContent(id: String): Result<Boolean> {
        val result = runCatching {
            // True only when removed equals 1, so a reply of 0 or 2 yields Result.success(false);
            // failures are then wrapped as in fetchPage.
            api.deleteContent(id = id, force = true, syncDelete = false).removed == 1
        }
        coroutineContext.ensureActive()
        val throwable = result.exceptionOrNull() ?: return result
        val wrapped = when (errorMapper.currentNetworkState()) {
            is NetworkState.Offline -> throwable
            else -> ServerException(throwable)
        }
        return Result.failure(wrapped)
    }

    suspend fun submitDraft(payload: DraftSubmission): Result<DraftOutcome> {
        return runCatching {
            // The server reply is discarded, and the outcome echoes payload.draft.
            api.submitDraft(
                id = payload.entry.contentId,
                payload = ReportCreateRequestApiModel(
                    history = payload.draft
                )
            )
            DraftOutcome(
                updatedEntry = payload.draft,
                syncedAtMillis = System.currentTimeMillis()
            )
        }.also { coroutineContext.ensureActive() }
    }
}
