/*
 * Reads and changes one post's comments through a CommentManager, running network calls in
 * coroutines on the given scope. setPostKey resets the LiveData, and then refresh fetches the
 * comment count and invalidates the paging source. The Pager from getPagedComments then asks
 * CommentPagingSource for pages, and each load returns its page and also writes the collected list
 * to commentList. Changing the order clears the list and invalidates it, writing a comment
 * refreshes, and deleting one removes it from the list locally. release drops the paging source
 * and closes the manager.
 */
package com.kakao.tv.shortform.data.repository

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.liveData
import com.kakao.tv.comment.CommentManager
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.model.Feedback
import com.kakao.tv.comment.model.FeedbackType
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.tool.util.L
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The short form's comments of one post, read and written through the comment server's [CommentManager].
 * A page shorter than asked for is the last one.
 */
internal class CommentRepositoryImpl(
    private val scope: CoroutineScope,
    private val alexManager: CommentManager
) : CommentRepository {

    /**
     * 0 means no post yet: refresh returns early and the paging source returns an empty last page.
     */
    private var postKey = 0L
    /**
     * Set by each page load: with loadSize 20, a page of 20 sets it true and a page of 18 sets it
     * false, which ends paging.
     */
    private var more = true
    /**
     * The latest source the Pager factory made; invalidating it makes the Pager create a new one
     * that loads from the first page.
     */
    private var pagingSource: PagingSource<Long, IComment>? = null
    private var selectedId = 0L

    override val commentList = MediatorLiveData<List<IComment>>()
    override val commentCount = MutableLiveData(0L)
    override val myComments = MutableLiveData<List<MyComment>?>()
    override val writeResult = MutableLiveData<CommentErrorState?>()
    override val errorState = MutableLiveData<CommentErrorState?>()
    override val state = MutableLiveData<Parcelable>()
    override var cursor: String? = null
    override var order = ORDER.RECOMMEND

    override fun getPagedComments(max: Int): MediatorLiveData<PagingData<IComment>> =
        MediatorLiveData<PagingData<IComment>>().apply {
            // initialLoadSize equals pageSize, so the first load also asks for max items rather
            // than the Paging default of three pages.
            val pages = Pager(PagingConfig(pageSize = max, initialLoadSize = max)) {
                // Each new source is recorded so invalidate() reaches the current one; if
                // getPagedComments is called twice, the field holds whichever source was made
                // last.
                CommentPagingSource().also { pagingSource = it }
            }.liveData
            // Only forwards the Pager's LiveData values.
            addSource(pages) { value = it }
        }

    override fun setPostKey(postKey: Long) {
        this.postKey = postKey
        // reset runs before the launch, so observers see the empty list and zero count before the
        // server answers.
        reset()
        scope.launch { refresh() }
    }

    override fun invalidate() {
        pagingSource?.invalidate()
    }

    /**
     * Leaves postKey and order as they are; errorState is cleared so an old error does not show
     * for the new post.
     */
    override fun reset() {
        more = true
        commentList.value = emptyList()
        commentCount.value = 0L
        errorState.value = null
    }

    /**
     * The list is emptied first; the new source's first load has cursor 0, so it starts the list
     * again instead of appending.
     */
    override fun clearCache() {
        commentList.value = emptyList()
        invalidate()
    }

    override fun hasMore(): Boolean = more

    /** Likes or dislikes a comment ([isReply] true = like), or takes the feedback back ([isSecret]); the server's id of it. */
    override suspend fun addComment(commentId: Long, isReply: Boolean, isSecret: Boolean): Long {
        // isReply true means LIKES and false means DISLIKES; isSecret true cancels that feedback.
        // For example (5, false, true) cancels the dislike of comment 5.
        val type = if (isReply) FeedbackType.LIKES else FeedbackType.DISLIKES
        return if (isSecret) alexManager.cancelFeedback(commentId, type) else alexManager.feedback(commentId, type)
    }

    /** Deletes the comment on the server and from the list (DeleteCommentAction runs it as its delete). */
    override suspend fun loadComment(commentId: Long): WriteResponse = runCatching {
        // removeComment runs only if deleteComment returned; if it throws, the list keeps the
        // comment and the result is WriteResponse(false).
        alexManager.deleteComment(commentId)
        removeComment(commentId)
    }.fold({ WriteResponse(true) }, { WriteResponse(false) })

    /**
     * On success the write error is cleared, and refresh reloads the count and list before the
     * result returns.
     */
    override suspend fun postComment(commentId: Long, contents: String): WriteResponse = try {
        alexManager.writeComment(postKey, commentId, contents)
        writeResult.postValue(null)
        refresh()
        WriteResponse(true)
    } catch (e: Exception) {
        // Rethrown so that cancelling the coroutine is not reported as a failed write.
        if (e is CancellationException) throw e
        L.error(e, "postComment")
        // A CommentException carries the server's status code and message into Written; any other
        // failure posts Unknown.
        writeResult.postValue(if (e is CommentException) CommentErrorState.Written(e.statusCode, e.message) else CommentErrorState.Unknown)
        WriteResponse(false)
    }

    /** The user's likes and dislikes of comments, as the server keeps them. */
    override suspend fun saveState(): List<Feedback>? = runCatching {
        // Any failure gives null rather than an empty list, so a failed fetch differs from having
        // no feedback.
        alexManager.getFeedbacks().toList()
    }.getOrNull()

    override fun release() {
        pagingSource = null
        alexManager.close()
    }

    override fun removeComment(commentId: Long) {
        // Filters by id, so an id not in the list leaves it unchanged.
        commentList.value = commentList.value.orEmpty().filter { it.id != commentId }
    }

    override fun likeComment(commentId: Long) {
        // Always a like; failures are only logged.
        scope.launch { runCatching { addComment(commentId, true, false) }.onFailure { L.error(it, "likeComment") } }
    }

    override fun deleteComment(commentId: Long) {
        scope.launch { loadComment(commentId) }
    }

    override fun setSelectedId(commentId: Long) {
        selectedId = commentId
    }

    override fun changeOrder(order: ORDER) {
        // The same order does nothing, so picking the current sort again keeps the loaded list.
        if (this.order != order) {
            this.order = order
            clearCache()
        }
    }

    override suspend fun reload(order: ORDER) {
        // Unlike changeOrder, this clears and refreshes even when the order is unchanged.
        this.order = order
        clearCache()
        refresh()
    }

    override suspend fun refresh() {
        // Without a post key, neither the count nor the list is loaded.
        if (postKey == 0L) return
        // A failed count request posts Unknown but still reaches the invalidate below, so the list
        // reloads anyway.
        runCatching { alexManager.getPostInfo(postKey) }
            .onSuccess { commentCount.postValue(it.commentCount) }
            .onFailure { errorState.postValue(CommentErrorState.Unknown) }
        invalidate()
    }

    /**
     * Top-level comments of the post after [cursor] (0 = from the start): for LATEST the cursor is the id below
     * the last comment loaded (the server's maxId), for RECOMMEND the number loaded (its offset).
     */
    private inner class CommentPagingSource : PagingSource<Long, IComment>() {
        /**
         * Null makes each new source start with key null, which is cursor 0, the first page.
         */
        override fun getRefreshKey(state: PagingState<Long, IComment>): Long? = null

        override suspend fun load(params: LoadParams<Long>): LoadResult<Long, IComment> {
            val cursor = params.key ?: 0L
            // An empty page with no next key, so paging stops at once.
            if (postKey == 0L) return LoadResult.Page(emptyList(), null, null)
            return try {
                val sort = if (order == ORDER.LATEST) SortType.LATEST else SortType.RECOMMEND
                val items = alexManager.getCommentList("0", postKey, sort, params.loadSize, cursor).map { it.toComment() }
                more = items.size >= params.loadSize
                // Cursor 0 is a first page and replaces the list; later pages are appended to what
                // commentList holds.
                val loaded = (if (cursor == 0L) emptyList() else commentList.value.orEmpty()) + items
                commentList.postValue(loaded)
                // A LATEST page ending with id 1000 gives next key 999, and an empty LATEST page
                // gives null; for RECOMMEND with 40 comments loaded the next key is 40.
                val next = if (sort == SortType.LATEST) items.lastOrNull()?.id?.minus(1) else loaded.size.toLong()
                // prevKey is always null, so paging only moves forward.
                LoadResult.Page(items, null, if (more) next else null)
            } catch (e: Exception) {
                // The error is posted for the view and also returned as LoadResult.Error, which
                // ends this load.
                errorState.postValue(CommentErrorState.Unknown)
                LoadResult.Error(e)
            }
        }
    }

    private fun com.kakao.tv.comment.model.Comment.toComment(): Comment {
        // A missing or unparsable createdAt gives timestamp 0 while displayTime keeps the raw
        // text. The user id falls back to userId when user is null, and the name falls back to an
        // empty string.
        val time = runCatching { DATE_FORMAT.parse(createdAt)?.time }.getOrNull() ?: 0L
        return AlexComment(
            id, content, time, createdAt, User(user?.id ?: userId, user?.displayName.orEmpty()), status,
            MutableLiveData(likeCount), MutableLiveData(childCount)
        )
    }

    private data class AlexComment(
        override val id: Long,
        override val content: String,
        override val timestamp: Long,
        override val displayTime: String,
        override val user: User,
        override val status: String,
        override val likeCount: LiveData<Long?>,
        override val commentCount: LiveData<Long?>
    ) : Comment {
        /**
         * Only the status text VISIBLE returns true; any other status returns false.
         */
        override fun isVisible() = status == "VISIBLE"
    }

    private companion object {
        /**
         * Matches times with a numeric zone offset such as +0900; Locale.US makes parsing
         * independent of the device language.
         */
        val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
    }
}
