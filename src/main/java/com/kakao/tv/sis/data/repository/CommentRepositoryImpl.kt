/*
 * Keeps one clip's comments in LiveData by chaining three fetches through the comment manager:
 * auth key to token, token or key to post, and post to comments. A changed authKey creates a
 * token; a new token or key reloads the post and its comment count; each distinct post appends a
 * page of comments and publishes the list. The single mutable commentList is shared by every load,
 * write and delete, and the same instance is republished each time. A comment failure while
 * loading the post sends an EXPIRE command, which creates a new token and so reloads the post;
 * release() ends that loop.
 */
package com.kakao.tv.sis.data.repository

import android.content.Context
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.kakao.tv.comment.CommentManager
import com.kakao.tv.comment.exception.AlexError
import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserView
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.utils.sisHttpHeaders
import com.kakao.tv.tool.util.L
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel

internal class CommentRepositoryImpl(
        private val scope: CoroutineScope,
        private val context: Context,
        private val alexManager: CommentManager,
        override val order: ORDER = ORDER.LATEST
) : CommentRepository {
    companion object {
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)

        /**
         * Any string the pattern cannot parse gives 0 instead of throwing.
         */
        private fun parseToLong(dateStr: String): Long = runCatching { DATE_FORMAT.parse(dateStr) }.getOrNull()?.time ?: 0L
    }

    override var key: Long
        get() = _key.value ?: 0L
        set(value) {
            // The list is cleared and published empty only when the key changes. _key is still set
            // for an equal value, and because MutableLiveData dispatches every set, the post is
            // fetched again without clearing.
            if (_key.value == null || _key.value != value) {
                if (commentList.isNotEmpty()) {
                    commentList.clear()
                    _comments.value = commentList
                }
            }

            _key.value = value
        }

    override var authKey: String?
        get() = _authKey.value
        set(value) {
            // Null or empty becomes "Anonymous". The token source uses distinctUntilChanged, so
            // setting the same value twice creates only one token.
            _authKey.value = value?.takeIf { it.isNotEmpty() }
                    ?: "Anonymous"
        }

    private val _authKey = MutableLiveData("Anonymous")
    private val _key = MutableLiveData<Long>()
    private val fetchedCommentId = MutableLiveData<Long>()

    override fun fetchCommentId(id: Long) {
        fetchedCommentId.value = id
    }

    override suspend fun resetComments() {
        // A key of 0 means no clip, so the list is only emptied and nothing is fetched.
        if (key == 0L) {
            commentList.clear()
            _comments.value = commentList

            return
        }

        try {
            commentList.clear()

            errors.asMutable().postValue(null)
            withContext(Dispatchers.IO) {
                getPost()
            }.let {
                // A changed post makes the _comments source reload into the list just cleared, so
                // the method returns here to avoid a second load. An equal post would be dropped
                // by distinctUntilChanged, which is why the id push below is needed.
                if (postData.value != it) {
                    postData.value = it

                    return
                }
            }
            // Pushes a new, distinct id so the list reloads from the first comment
            (fetchedCommentId.value ?: 0L).let {
                // Null or 0 becomes -1, -1 becomes -2, and a positive id becomes 0. Each value
                // differs from the last, and the loader clamps it to 0, so loading starts from the
                // beginning.
                fetchCommentId(
                        if (it <= 0L)
                            it - 1L
                        else
                            0L)
            }
        } catch (e: Exception) {
            L.e(e)
            errors.asMutable().postValue(CommentErrorState.Unknown)
        }
    }

    /**
     * Set while a post-driven load runs. The fetchedCommentId path skips its load during that
     * time, so two pages are never appended at once.
     */
    @Volatile
    private var isPosting: Boolean = false
    private val commentList = mutableListOf<Comment>()

    /**
     * A rendezvous channel: send suspends until the liveData loop in init receives the command.
     */
    private val channel = Channel<TokenCommand>()

    private enum class TokenCommand {
        EXPIRE;
    }

    override val account: LiveData<User>

    override val counts: ObservableLong = ObservableLong(0)

    override val errors: LiveData<CommentErrorState> = MutableLiveData()

    private val tokenData = MediatorLiveData<AlexToken>()

    private val postData = MediatorLiveData<Post>()

    /**
     * Page size for every default getComments call; comments(size) replaces it.
     */
    private var defaultSize = 10

    private val _comments = MediatorLiveData<List<Comment>>()


    init {
        tokenData.run {
            addSource(_authKey.distinctUntilChanged()) {
                scope.launch(Dispatchers.IO) {
                    try {
                        this@run.postValue(createToken())
                    } catch (e: Exception) {
                        L.e(e)

                        errors.asMutable().postValue(CommentErrorState.Unknown)
                    }
                }
            }

            // Re-creates the token for every command sent through the channel
            addSource(liveData {
                // Runs only while tokenData is active and stops when release() cancels the
                // channel.
                for (command in channel) {
                    emit(command)
                }
            }) {
                scope.launch(Dispatchers.IO) {
                    try {
                        this@run.postValue(createToken())
                    } catch (e: Exception) {
                        L.e(e)

                        errors.asMutable().postValue(CommentErrorState.Unknown)
                    }
                }
            }
        }

        postData.run {
            // A new token reloads the post for the current key; with key 0 nothing is fetched.
            addSource(tokenData.distinctUntilChanged()) {
                if (key == 0L) {
                    return@addSource
                }

                scope.launch(Dispatchers.IO) {
                    try {
                        this@run.postValue(getPost())
                    } catch (e: Exception) {
                        L.e(e)

                        errors.asMutable().postValue(CommentErrorState.Unknown)
                    }
                }
            }

            addSource(_key) {
                scope.launch(Dispatchers.IO) {
                    try {
                        // _key is only ever set by the key setter with a non-null Long, so `it` is
                        // never null.
                        this@run.postValue(getPost(clipId = it!!))
                    } catch (e: Exception) {
                        L.e(e)

                        // A comment failure is treated as a token problem: EXPIRE leads to a new
                        // token, and the first postData source then fetches the post again.
                        if (e is CommentException) {
                            channel.send(TokenCommand.EXPIRE)
                        } else {
                            errors.asMutable().postValue(CommentErrorState.Unknown)
                        }
                    }
                }
            }
        }

        _comments.run {
            // Results are appended, not replaced. Callers that expect a fresh list clear
            // commentList before the post changes.
            addSource(postData.distinctUntilChanged()) {
                scope.launch {
                    isPosting = true

                    try {
                        commentList.addAll(withContext(Dispatchers.IO) {
                            getComments()
                        })

                        this@run.value = commentList
                    } catch (e: Exception) {
                        L.e(e)

                        errors.asMutable().postValue(CommentErrorState.Unknown)
                    } finally {
                        isPosting = false
                    }
                }
            }

            // Pages from the given id. Negative ids from resetComments are clamped to 0 by maxOf.
            addSource(fetchedCommentId.distinctUntilChanged()) { initId ->
                if (key == 0L) {
                    return@addSource
                }

                scope.launch {
                    try {
                        if (isPosting) {
                            return@launch
                        }

                        commentList.addAll(withContext(Dispatchers.IO) {
                            getComments(initId = maxOf(initId!!, 0L))
                        })

                        this@run.value = commentList
                    } catch (e: Exception) {
                        L.e(e)

                        errors.asMutable().postValue(CommentErrorState.Unknown)
                    }
                }
            }
        }

        // For each new token, the token is checked and a user is emitted only when a userView is
        // present; failures are only logged.
        account = tokenData.switchMap {
            liveData {
                try {
                    getUser()?.let {
                        emit(User(it.id, it.displayName))
                    }
                } catch (e: Exception) {
                    L.e(e)
                }
            }
        }
    }

    @Throws(Exception::class)
    private suspend fun createToken(): AlexToken {
        // Both settings must be non-empty or this throws. Every caller catches the error and posts
        // Unknown.
        val grantType = KakaoTVSis.commentGrantType
        if (grantType.isNullOrEmpty()) {
            throw Exception("grant type is incorrect.")
        }

        val clientId = KakaoTVSis.commentClientId
        if (clientId.isNullOrEmpty()) {
            throw Exception("client ID is incorrect.")
        }

        return alexManager.createAlexToken(
                grantType, clientId, sisHttpHeaders)
    }

    private suspend fun getUser(): UserView? = alexManager.checkAlexToken().userView

    /**
     * Also updates counts from the post, so every post reload refreshes the shown total.
     */
    private suspend fun getPost(clipId: Long = key): Post {
        return alexManager.getPostInfo(clipId).also {
            counts.set(it.commentCount)
        }
    }

    /**
     * By default the next page starts at the last loaded comment's id, or at 0 when the list is
     * empty.
     */
    private suspend fun getComments(key: String = this@CommentRepositoryImpl.key.toString(),
                                    initId: Long = commentList.lastOrNull()?.id ?: 0L,
                                    size: Int = defaultSize,
                                    order: CommentRepository.ORDER = this@CommentRepositoryImpl.order)
            : List<Comment> {
        val type = when (order) {
            CommentRepository.ORDER.LATEST -> SortType.LATEST
            CommentRepository.ORDER.RECOMMEND -> SortType.RECOMMEND
        }
        // Before the account loads, comments use the post's userId with an empty name.
        val user = account.value ?: User(postData.value?.userId ?: 0L, "")

        return alexManager.getCommentList(key, initId, type, size).map { it.toAlex(user) }
    }

    override fun comments(size: Int): LiveData<List<Comment>> {
        defaultSize = size

        return _comments
    }

    override suspend fun write(comment: String, parentId: Long): WriteResponse {
        // Writing needs both a loaded post and a known account; otherwise it fails without a
        // network call.
        val post = postData.value?.id ?: return WriteResponse(false)
        val user = account.value ?: return WriteResponse(false)

        return try {
            alexManager.writeComment(post, parentId, comment).let {
                // When that bit of the result flags is set, Written(201, null) is posted, yet the
                // write still counts as a success.
                if ((it.flags and 0b10000000000) == 0b10000000000) {
                    errors.asMutable().postValue(CommentErrorState.Written(201, null))
                }

                // The list becomes only the new comment. A changed post then appends from the new
                // comment's id, since that is the last id. An unchanged post triggers the same
                // paging through fetchCommentId.
                commentList.clear()
                commentList.add(it.toAlex(user))

                getPost().also { newPost ->
                    if (postData.value != newPost) {
                        postData.value = newPost

                        return WriteResponse(true)
                    }

                    fetchCommentId(it.id)
                }

                WriteResponse(true)
            }
        } catch (e: Exception) {
            // A network error takes priority. Otherwise a CommentException supplies its status
            // code and message, and any other error gets a fixed message.
            errors.asMutable().postValue(if (NetworkUtils.isError(context)) {
                CommentErrorState.Written(-1, context.getString(R.string.kakaotv_error_network))
            } else {
                if (e is CommentException) {
                    (e.error as? AlexError).let {
                        // This error code returns the redirect URL and posts no error state.
                        if (it?.errorCode == "ALEX-93002") {
                            return WriteResponse(false, it.redirectUrl)
                        }

                        CommentErrorState.Written(e.statusCode, it?.message)
                    }
                } else {
                    CommentErrorState.Written(-1, "알 수 없는 오류입니다.")
                }
            })

            return WriteResponse(false)
        }
    }

    override suspend fun delete(id: Long): Boolean {
        return try {
            errors.asMutable().postValue(null)
            alexManager.deleteComment(id)

            _comments.let {
                // The count drops only when something was removed and never goes below 0. The list
                // is republished either way.
                if (commentList.removeAll { it.id == id }) {
                    counts.set((counts.get() - 1).coerceAtLeast(0))
                }

                it.value = commentList
            }
            true
        } catch (e: Exception) {
            errors.asMutable().postValue(CommentErrorState.Unknown)
            false
        }
    }

    /**
     * Cancelling the channel ends the EXPIRE loop for good, so no more tokens are created after
     * this.
     */
    override fun release() {
        channel.cancel()
        alexManager.clearToken()
    }

    /**
     * Uses the token user when the comment has none. The emoticon is dropped when it starts with
     * "http". The report URL always uses the token user's id.
     */
    private fun com.kakao.tv.comment.model.Comment.toAlex(tokenUser: User): Comment =
            AlexComment(
                    user?.toAlex() ?: tokenUser,
                    id,
                    parentId,
                    content,
                    icon?.takeIf { !it.startsWith("http") },
                    parseToLong(createdAt),
                    alexManager.obtainReportUrl(id, tokenUser.id))

    private fun com.kakao.tv.comment.model.User.toAlex() = User(id, displayName)

    private data class AlexComment(
            override val user: User,
            override val id: Long,
            override val parentId: Long,
            override val text: String,
            override val emoticon: String?,
            override val timestamp: Long,
            override val reportUrl: String) : Comment
}
