/*
 * Keeps the comments of one post from a remote comment service, reached through a
 * KTVCommentManager, and exposes them as LiveData. A change of auth key expires the token in
 * tokenData, a token or key change reloads the post in postData, and a loaded post republishes
 * commentList through _comments. The first nonzero fetchCommentId starts the first page load.
 * Paged loads, writes and key changes all edit the shared commentList, and each publish posts a
 * fresh copy of it. Work runs in coroutines on the given scope; release cancels the token channel
 * and clears the manager's token, so it should be the last call.
 */
package com.kakao.tv.sis.module

import android.content.Context
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.kakao.tv.comment.KTVCommentManager
import com.kakao.tv.comment.KTVCommentManagerHelper
import com.kakao.tv.comment.model.AlexToken
import com.kakao.tv.comment.model.Post
import com.kakao.tv.comment.model.SortType
import com.kakao.tv.comment.model.UserView
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.bridge.viewer.SisHttpCmtClient
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentRepository
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.sis.bridge.viewer.original.comment.User
import com.kakao.tv.sis.utils.getSisHttpHeaders
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Every coroutine here is launched on the given scope, so cancelling that scope stops pending
 * token, post and comment loads.
 */
class AlexCommentRepository(internal val scope: CoroutineScope, private val context: Context, override val order: ORDER = ORDER.LATEST) : CommentRepository {
    /**
     * Starts as "Anonymous" rather than null, so the distinctUntilChanged source in tokenData
     * always receives a non-null string.
     */
    private val _authKey: MutableLiveData<String> = MutableLiveData<String>("Anonymous")
    override var authKey: String?
        get() = _authKey.value
        set(value) {
            // Null and "" both become "Anonymous", so switching between them is not a change for
            // tokenData and sends no EXPIRE.
            _authKey.value = if (value.isNullOrEmpty()) "Anonymous" else value
        }

    private val _key: MutableLiveData<Long> = MutableLiveData()
    /**
     * Reads as 0L until set; resetComments and postData treat 0 as "no post".
     */
    override var key: Long
        get() = _key.value ?: 0L
        set(value) {
            val cur = _key.value
            // The list is cleared on the first assignment or when the value really changes, and is
            // published before _key changes, so observers see the empty list before the new post
            // is loaded.
            if ((cur == null || cur != value) && commentList.isNotEmpty()) {
                commentList.clear()
                _comments.value = commentList
            }
            _key.value = value
        }

    private val fetchedCommentId: MutableLiveData<Long> = MutableLiveData<Long>()
    override fun fetchCommentId(key: Long) {
        fetchedCommentId.value = key
    }

    /**
     * With key 0 it only empties the list. Otherwise it gets a token and loads the first ten
     * comments, from cursor 0, onto the end of commentList without clearing it.
     */
    override fun resetComments() {
        if (key == 0L) {
            commentList.clear()
            _comments.value = commentList
        } else {
            scope.launch {
                // Reads the current token once, then repeats createToken after each failure, with
                // no delay, until one call succeeds. The new token stays in this local variable
                // and is not put into tokenData.
                var token: AlexToken? = tokenData.value

                while (token == null) {
                    if (token == null) {
                        KakaoTVSisLog.cmt.d { "create new token" }
                        val result = runCatching {
                            createToken()
                        }
                        if (result.isSuccess) {
                            token = result.getOrThrow()
                        }
                    }
                }

                val result = runCatching {
                    getComments(key.toString(), 0, 10)
                }
                if (result.isSuccess) {
                    // counts becomes the size of this page, for example 10 for a full page, not
                    // the post's total.
                    counts.set(result.getOrThrow().size.toLong())
                } else {
                    val e = result.exceptionOrNull()
                    KakaoTVSisLog.cmt.e(e) { "${e?.message}" }
                    errors.ktvPostValue(CommentErrorState.commentUpdateError(e))
                }
            }
        }
    }

    /**
     * Each distinct authKey sends EXPIRE into channel, and a liveData block reading that channel
     * turns each command into the mediator's token value.
     */
    private val tokenData: LiveData<AlexToken> = MediatorLiveData<AlexToken>().apply {
        addSource(
            _authKey.distinctUntilChanged()
        ) { a: String ->
            scope.launch {
                try {
                    KakaoTVSisLog.cmt.d { "new authKey is $a" }
                    channel.send(TokenCommand.EXPIRE)
                } catch (e: CancellationException) {
                    channel.cancel(e)
                } catch (e: IllegalArgumentException) {
                    this@apply.ktvSetValue(null)
                }
            }
        }

        // The loop lasts until channel is cancelled or closed, for example by release.
        val channelDataSource = liveData {
            KakaoTVSisLog.cmt.d { "token channel is activated" }
            for (cmd in channel) {
                KakaoTVSisLog.cmt.d { "command is $cmd" }
                if (cmd == TokenCommand.EXPIRE) {
                    KakaoTVSisLog.cmt.d { "token is expired" }
                    // A null token makes postData publish a null post, which in turn sets
                    // _comments to null.
                    this.emit(null)
                } else {
                    val result = runCatching {
                        createToken()
                    }
                    if (result.isSuccess) {
                        emit(result.getOrThrow())
                    } else {
                        val e = result.exceptionOrNull()
                        KakaoTVSisLog.cmt.e(e) { "${e?.message}" }
                        errors.ktvPostValue(CommentErrorState.commentUpdateError(e))
                    }
                }
            }
        }
        addSource(channelDataSource) {
            this@apply.ktvSetValue(it)
        }
    }

    /**
     * Loads the post for the current key when the token or the key changes, but only with a token
     * present and a nonzero key.
     */
    private val postData: MediatorLiveData<Post> = MediatorLiveData<Post>().apply {
        addSource(tokenData.distinctUntilChanged()) { token ->
            scope.launch {
                if (token != null && key != 0L) {
                    val result = runCatching {
                        getPost(key)
                    }
                    if (result.isSuccess) {
                        this@apply.ktvPostValue(result.getOrThrow())
                    } else {
                        val exception = result.exceptionOrNull()
                        KakaoTVSisLog.cmt.e(exception) { "${exception?.message}" }
                        errors.ktvPostValue(CommentErrorState.commentUpdateError(exception))
                    }
                } else {
                    // A null token or key 0 clears the post.
                    this@apply.ktvPostValue(null)
                }
            }
        }
        // A key change reuses the current token. With no token or key 0 nothing is posted, and the
        // previous post stays.
        addSource(_key) { k ->
            scope.launch {
                tokenData.value?.let {
                    if (key != 0L) {
                        val result = runCatching {
                            getPost(key)
                        }
                        if (result.isSuccess) {
                            this@apply.ktvPostValue(result.getOrThrow())
                        } else {
                            val exception = result.exceptionOrNull()
                            KakaoTVSisLog.cmt.e(exception) { "${exception?.message}" }
                            errors.ktvPostValue(CommentErrorState.commentUpdateError(exception))
                        }
                    }
                }
            }
        }
    }

    /**
     * Accumulated comments for the current post: pages are appended, top-level writes go to the
     * front and replies to the end. Only the key setter and resetComments with key 0 clear it.
     */
    internal val commentList = mutableListOf<Comment>()
    /**
     * The default constructor makes a rendezvous channel, so each send waits for a receiver.
     */
    val channel = Channel<TokenCommand>()
    internal val _comments: MediatorLiveData<List<Comment>> = MediatorLiveData<List<Comment>>().apply {
        // isFirst is set true once the first load is launched; later comment ids only republish
        // commentList.
        var isFirst = false
        addSource(postData.distinctUntilChanged()) { post ->
            KakaoTVSisLog.cmt.d { "post data is $post" }
            // A loaded post republishes a copy of commentList. A null post publishes null, not an
            // empty list.
            if (post != null) {
                val newList = mutableListOf<Comment>()
                newList.addAll(commentList)
                this@apply.ktvPostValue(newList)
            } else {
                this@apply.ktvPostValue(null)
            }
        }
        addSource(fetchedCommentId.distinctUntilChanged()) { commentId ->
            KakaoTVSisLog.cmt.d { "comment data is $commentId" }
            // Example: with a post loaded, fetchCommentId(5) calls getComments with its defaults
            // (key as post id, the last held comment id or 0 as cursor, defaultSize), and counts
            // becomes the size of the returned page.
            if (postData.value != null && commentId != 0L && !isFirst) {
                isFirst = true
                scope.launch {
                    val result = runCatching {
                        getComments(key.toString())
                    }
                    if (result.isSuccess) {
                        counts.set(result.getOrThrow().size.toLong())
                    } else {
                        val exception = result.exceptionOrNull()
                        KakaoTVSisLog.cmt.e(exception) { "${exception?.message}" }
                        errors.ktvPostValue(CommentErrorState.commentUpdateError(exception))
                    }
                }
            }

            // Republished at once, before the launched load returns; getComments publishes again
            // when it gets comments.
            val newList = mutableListOf<Comment>()
            newList.addAll(commentList)
            this@apply.ktvPostValue(newList)
        }
    }

    /**
     * Page size used by getComments when none is passed; comments(count) overwrites it.
     */
    private var defaultSize = 10

    /**
     * switchMap builds a new MutableLiveData for each token. A token starts getUser, whose id
     * becomes a User with an empty name; a null token sets null.
     */
    override val account: LiveData<User> = tokenData.switchMap { token ->
        MutableLiveData<User>()
            .also { user ->
                token?.let { tk ->
                    scope.launch {
                        val result = runCatching {
                            getUser()
                        }
                        if (result.isSuccess) {
                            user.ktvSetValue(User(result.getOrThrow().id, ""))
                        } else {
                            val exception = result.exceptionOrNull()
                            KakaoTVSisLog.cmt.e(exception) { "${exception?.message}" }
                            errors.ktvPostValue(CommentErrorState.commentUpdateError(exception))
                        }
                    }
                } ?: user?.let {
                    it.ktvSetValue(null)
                }
            }
    }

    override val counts: ObservableLong = ObservableLong(0L)

    override val errors: LiveData<CommentErrorState> = MutableLiveData<CommentErrorState>()
    override fun comments(count: Int): LiveData<List<Comment>> {
        // Only records the page size and returns the shared _comments; it starts no fetch.
        defaultSize = count
        return _comments
    }

    /**
     * Returns false with no request if no post or account is loaded. On success the comment is
     * stored locally with the current time, and a launched post refresh sets counts from
     * commentCount, possibly after this returns true.
     */
    override suspend fun write(text: String, parentCommentId: Long): Boolean {
        // This local key is the loaded post's id, and it hides the key property inside this
        // method.
        val key = postData.value?.id ?: return false
        val user = account.value ?: return false
        return suspendCoroutine { cont ->
            alexManager.writeComment(key, parentCommentId, text = text, onSuccess = {
                scope.launch {
                    val result = runCatching {
                        getPost(key)
                    }
                    if (result.isSuccess) {
                        counts.set(result.getOrThrow().commentCount.toLong())
                    } else {
                        val exception = result.exceptionOrNull()
                        KakaoTVSisLog.cmt.e(exception) { "${exception?.message}" }
                        errors.ktvPostValue(CommentErrorState.commentUpdateError(exception))
                    }
                }
                if (parentCommentId == 0L) {
                    commentList.add(0, AlexComment(user, it.commentId, parentCommentId, text, null, System.currentTimeMillis(), it.reportUrl))
                } else {
                    commentList.add(AlexComment(user, it.commentId, parentCommentId, text, null, System.currentTimeMillis(), it.reportUrl))
                }
                val list = mutableListOf<Comment>()
                list.addAll(commentList)
                _comments.ktvPostValue(list)
                cont.resume(true)
            }, onFailure = {
                cont.resume(false)
            })
        }
    }

    /**
     * Reports only the outcome; commentList, _comments and counts are not touched here.
     */
    override suspend fun delete(commentId: Long): Boolean = suspendCoroutine { cont ->
        alexManager.deleteComment(commentId, onSuccess = {
            cont.resume(true)
        }, onFailure = {
            cont.resume(false)
        })
    }

    /**
     * Built with the SDK's phase code and a SisHttpCmtClient; every network call in this class
     * goes through it.
     */
    private val alexManager: KTVCommentManager = KTVCommentManagerHelper.createDefaultCommentManager(context, KakaoTVSDK.config.phase.code, SisHttpCmtClient())

    private enum class TokenCommand {
        EXPIRE
    }

    /**
     * With no grant type or no client id, it fails with an Exception before any request is sent.
     * Otherwise the response's access token and expiresIn become an AlexToken.
     */
    internal suspend fun createToken(): AlexToken = suspendCoroutine { cont ->
        val grantType = KakaoTVSis.commentGrantType
        if (grantType.isNullOrEmpty()) {
            cont.resumeWithException(Exception("grant type is incorrect."))
            // Returning here keeps the request below from resuming the continuation a second time.
            return@suspendCoroutine
        }

        val clientId = KakaoTVSis.commentClientId
        if (clientId.isNullOrEmpty()) {
            cont.resumeWithException(Exception("client ID is incorrect."))
            return@suspendCoroutine
        }

        alexManager.createAlexToken(
            grantType = grantType,
            clientId = clientId,
            headers = getSisHttpHeaders(),
            onSuccess = {
                KakaoTVSisLog.cmt.d { "create token success" }
                cont.resume(AlexToken(it.accessToken, it.expiresIn))
            },
            onFailure = {
                KakaoTVSisLog.cmt.d { "error is $it" }
                cont.resumeWithException(it)
            })
    }

    /**
     * Uses checkAlexToken, whose success value is the UserView for the current token.
     */
    suspend fun getUser(): UserView = suspendCoroutine { cont ->
        alexManager.checkAlexToken(
            onSuccess = {
                KakaoTVSisLog.cmt.d { "get user info success : $it" }
                cont.resume(it)
            },
            onFailure = {
                KakaoTVSisLog.cmt.e(it) { "create user info failed : $it" }
                cont.resumeWithException(it)
            })
    }

    /**
     * Defaults to the current key; failures resume with the manager's exception, which the callers
     * here catch with runCatching.
     */
    internal suspend fun getPost(id: Long = key): Post = suspendCoroutine { cont ->
        alexManager.getPostInfo(
            postId = id,
            onSuccess = {
                cont.resume(it)
            },
            onFailure = {
                KakaoTVSisLog.cmt.e(it) { "get post info failed" }
                cont.resumeWithException(it)
            }
        )
    }

    /**
     * Cursor paging: the cursor defaults to the id of the last held comment, so repeated calls
     * continue from the end of the list. Each new page is appended to commentList and published as
     * a copy, and only that page is returned.
     */
    private suspend fun getComments(postId: String = key.toString(), commentId: Long = commentList.lastOrNull()?.id ?: 0, size: Int = defaultSize, order: ORDER = this.order): List<Comment> = suspendCoroutine { cont ->
        val u: User = account.value ?: User(postData.value?.userId ?: 0L, "")
        alexManager.getCommentList(
            postId = postId,
            lastCommentId = commentId,
            sortType = when (order) {
                // The repository's order maps one-to-one onto the manager's SortType.
                ORDER.LATEST -> SortType.LATEST
                ORDER.RECOMMEND -> SortType.RECOMMEND
            },
            size = size,
            onSuccess = {
                KakaoTVSisLog.cmt.d { "get comment list success : ${it?.size}" }
                it?.let { list ->
                    if (list.isEmpty()) {
                        // An empty page leaves commentList and _comments unchanged; a null
                        // response resumes with an empty list.
                        cont.resume(list)
                    } else {
                        val data = list.map { c ->
                            c.toAlexComment(u)
                        }
                        commentList.addAll(data)
                        val newList = mutableListOf<Comment>()
                        newList.addAll(commentList)
                        _comments.ktvPostValue(newList)
                        cont.resume(data)
                    }
                } ?: cont.resume(listOf())
            },
            onFailure = {
                KakaoTVSisLog.cmt.e(it) { "get comment list failed : $it" }
                cont.resumeWithException(it)
            })
    }

    override fun release() {
        channel.cancel()
        alexManager.clearToken()
    }

    /**
     * Icons starting with "http" become a null emoticon. The report URL uses the fallback user's
     * id, not the comment author's.
     */
    private fun com.kakao.tv.comment.model.Comment.toAlexComment(user: User): Comment = AlexComment(
        user = this.user?.toUser() ?: user,
        id = id,
        parentId = parentId,
        text = content,
        emoticon = if(icon?.startsWith("http") == true) null else icon,
        timestamp = parseToLong(createdAt),
        reportUrl = alexManager.obtainReportUrl(this.id, user.id)
    )

    private fun com.kakao.tv.comment.model.User.toUser() = User(id, displayName)

    private data class AlexComment(
        override val user: User,
        override val id: Long,
        override val parentId: Long,
        override val text: String,
        override val emoticon: String?,
        override val timestamp: Long,
        override val reportUrl: String
    ) : Comment

    companion object {
        /**
         * The pattern expects a numeric zone offset, such as +0900, right after the seconds.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
        /**
         * Any parse failure, including an unmatched string, gives a timestamp of 0.
         */
        private fun parseToLong(dateString: String): Long = runCatching {
            DATE_FORMAT.parse(dateString)
        }.getOrNull()?.time ?: 0
    }

}
