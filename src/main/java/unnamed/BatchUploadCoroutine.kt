/*
 * Starts a download session for the given post ids and returns a flow that decides, on every
 * database change, which posts still need their media fetched. The ids are first written as
 * request rows under a fresh random session id. Three database flows keyed by that session are
 * then combined: the target session, the posts with media, and the plain posts. Each combined
 * result is either a list of post ids to fetch or null, and a non-null list triggers a call to the
 * repository's getPostsWithMedia.
 */
package unnamed

import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty

internal class BatchUploadCoroutine(
    private val ids: List<String>,
    private val repository: CommunityRepository,
    private val withMedia: Boolean
) {

     suspend fun invoke(): Flow<List<Long>?> {
        val stateDao = repository.stateDao
        // A new random id per call keeps each invocation's request rows and state separate from
        // other sessions.
        val sessionId = UUID.randomUUID().toString()
        val requestItems = ids.map {
            RequestItem(sessionId = sessionId, postId = it)
        }
        // The request rows are inserted before any observer is built, so the first emission of the
        // session flows already sees them.
        repository.syncDao.insert(requestItems)
        val f1 = stateDao.observeByTarget(updateSessionId = sessionId)
        // Without media this is a single empty list, so combine still gets a first value and can
        // emit.
        val f2 = if (withMedia)
            QueryBuilder.createFlow(
                db = stateDao.db,
                inTransaction = true,
                tableNames = arrayOf(
                    "user",
                    "image",
                    "video",
                    "poll_item",
                    "poll",
                    "post",
                    "target_id"
                ),
                block = PostListQuery(sessionId, stateDao, 0)
            )
        else flowOf(emptyList())
        val f3 = stateDao.observeAll(sessionId)
        // combine emits only after all three flows have produced a value, then again whenever any
        // of them changes.
        val f4 = combine(f1, f2, f3) { targetSession, posts, allWithoutMedia ->
            val selectedIds = targetSession?.posts ?: emptyList()
            // Posts from observeAll are used when there are any; only when that map is empty does
            // it fall back to the media query's posts, keyed by post id.
            val all =
                allWithoutMedia.map { it.post }.associateBy { it.id }.takeIf { it.isNotEmpty() }
                    ?: posts.associateBy({ it.post.id }, { it.post })
            val currentTimeStamp = now()
            // A missing session or a missing updatedAt counts as stale, and so does a gap of more
            // than 300_000 in now() units since the last update.
            val shouldResend = targetSession?.updatedAt?.let {
                currentTimeStamp - it > 300_000
            } ?: true
            var selectedCount = 0
            var downloadedCount = 0
            val pending = mutableListOf<Long>()
            // Example: ids [1,2,3], post 1 downloaded, post 2 not, post 3 unknown, not stale. That
            // gives downloaded 1, pending [2], selected 2, so the next check returns null.
            for (id in selectedIds) {
                val post = all[id]
                if (post != null) {
                    if (post.isDownloaded) {
                        downloadedCount++
                    } else {
                        pending.add(post.id)
                    }
                    selectedCount++
                } else if (shouldResend) {
                    pending.add(id)
                }
            }
            // A fresh session with fewer than 10 known posts waits. Otherwise a list is returned
            // only while fewer than 10 posts are downloaded and something is pending.
            if (!shouldResend && selectedCount < 10) {
                null
            } else if (downloadedCount < 10 && pending.isNotEmpty()) {
                pending
            } else {
                null
            }
        }
        return f4.onEach { pending ->
            if (pending == null) return@onEach
            repository.getPostsWithMedia(ids = pending)
                .onEmpty {
                    requestItems.forEach { item ->
                        repository.stateDao.upsetState(
                            commandId = item.sessionId,
                            postId = item.postId,
                            isDownloaded = true
                        )
                    }
                }
        }


    }
}
