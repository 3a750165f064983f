/*
 * Holds the comment screen's state as LiveData: the input text, keyboard state, reply target and a
 * per-comment like/dislike map, all backed by a CommentRepository taken from DI with the parent's
 * coroutine scope. Construction starts paging comments and sets the repository cursor to the SDK
 * auth token, which restoreFeedback later compares with the stored value to decide whether saved
 * feedback still applies. Sending, refreshing, sorting and meta updates run repository calls in
 * the parent scope and report results through EventBus snack bars and view events. The delete,
 * feedback and update actions are extension functions that share this repository and feedbackMap.
 */
package com.kakao.tv.shortform.comment

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.kakao.kodi.DI
import com.kakao.kodi.Parameter
import com.kakao.kodi.exception.ProviderNotFoundException
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.data.repository.CommentRepository
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.sis.bridge.viewer.original.KeyboardState
import com.kakao.tv.shortform.event.CommentEvent
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.extension.hideKeyboard
import com.kakao.tv.shortform.shared.ShortFormPreference
import com.kakao.tv.shortform.utils.TiaraTracker
import com.kakao.tv.tool.util.L
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

internal class CommentViewModel(val parent: Parent) {

    interface Parent {
        val scope: CoroutineScope
    }

    /**
     * Resolved on first access; throws ProviderNotFoundException when no CommentRepository
     * provider is registered or it yields another type.
     */
    val repository: CommentRepository by Parameter(parent.scope).let { parameter ->
        lazy {
            val providers = DI.providers
            providers[CommentRepository::class]?.provide(parameter) as? CommentRepository
                ?: throw ProviderNotFoundException(CommentRepository::class, providers)
        }
    }

    val safeBotEnabled = MutableLiveData(ShortFormPreference.getPreferences().getBoolean("SHARED_NAME_SHORT_FORM_SAFE_BOT", true))
    val commentText = MutableLiveData("")
    val keyboardState = MutableLiveData(KeyboardState.CLOSED)
    val keyboardStateData: LiveData<KeyboardState> = keyboardState
    val enableSendButton = commentText.map { !it.isBlank() }
    val isOwnComment = MutableLiveData(false)
    /**
     * Both sources compute the same OR, so a change to either keeps the button visible while the
     * keyboard is open or the text is non-blank.
     */
    val visibleSendButton = MediatorLiveData<Boolean>().apply {
        addSource(keyboardStateData) {
            value = it == KeyboardState.OPENED || commentText.value?.isNotBlank() ?: false
        }
        addSource(commentText) {
            value = it.isNotBlank() || keyboardState.value == KeyboardState.OPENED
        }
    }
    val replyTargetId = MutableLiveData<Long>()
    val replyTargetIdData: LiveData<Long> = replyTargetId
    val pendingText = MutableLiveData<String>()
    var mentionList: List<String>? = null

    /**
     * Maps a comment id to true for a like and false for any other feedback type; it is mirrored
     * into ShortFormPreference.commentFeedback.
     */
    val feedbackMap = mutableMapOf<Long, Boolean>()

    // Starts a refresh only when none is running; each run keeps the slot for 500 ms after refreshing
    private var throttleJob: Job? = null
    /**
     * Calls made while a job is still active are dropped, e.g. a second tap 200 ms after the
     * refresh finished waits out the 500 ms delay and is ignored.
     */
    private val throttleReset = {
        if (throttleJob == null || throttleJob?.isCompleted == true) {
            throttleJob = parent.scope.launch {
                repository.refresh()
                EventBus.post(CommentEvent.OnRefresh)
                delay(500)
            }
        }
        Unit
    }

    /**
     * Collection of 10-item pages starts here; the cursor is then set from the auth token for
     * restoreFeedback to compare.
     */
    init {
        repository.getPagedComments(10).asFlow().launchIn(parent.scope)
        repository.cursor = KakaoTVSDK.authToken
    }

    // 댓글 전송
    suspend fun sendComment(): Boolean {
        // Only an empty string stops the send here, with a snack bar and false, before any
        // repository call.
        val content = commentText.value?.takeIf { it.isNotEmpty() } ?: run {
            EventBus.post(CommentEvent.SnackBar.ResourceId(R.string.ktv_short_comments_input_error_empty))
            return false
        }
        // With no reply target the comment is posted with 0 as its parent id.
        val parent = replyTargetIdData.value ?: 0L
        val result = repository.postComment(parent, content)

        if (result.success) {
            commentText.postValue("")
        } else if (result.redirectUrl != null) {
            // A URL "path" becomes "path?redirectUrl=..." and "path?a=1" becomes
            // "path?a=1&redirectUrl=...".
            val question = if (result.redirectUrl.indexOf('?') == -1) "?" else "&"
            val url = result.redirectUrl + "${question}redirectUrl=" + ShortForm.delegate.getCloseScript()
            EventBus.post(ViewEvent.OpenWeb("INTERNAL", url, false))
        }
        return result.success
    }

    companion object {
        @JvmStatic
        fun requireLogin() = if (ShortForm.delegate.isLoggedIn()) {
            false
        } else {
            EventBus.post(ViewEvent.NeedLogin)
            true
        }
    }

    fun refreshComments() {
        // 댓글 리프레시 실행
        throttleReset()
        // For the user's own comments, the cached data is also cleared after the throttled refresh
        // has been started.
        if (isOwnComment.value == true) {
            repository.removeComment(0L)
            repository.clearCache()
        }

        // @TIARA 클릭
        TiaraTracker.trackPage("댓글새로고침_클릭", "CommentRefresh", null)
    }

    fun requestCommentFocus(v: View) {
        if (requireLogin() || !checkProfile(true)) return

        // Focusability is forced first so requestFocus can succeed on a view that was not
        // focusable; the soft keyboard is only requested once focus is held.
        v.isFocusable = true
        v.isFocusableInTouchMode = true
        if (v.requestFocus()) {
            val context = v.context
            ContextCompat.getSystemService(context, InputMethodManager::class.java)
                ?.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        } else {
            L.log("Failed obtain focus, $v")
        }
    }

    /**
     * Feedback is restored from saved state only when the repository has no more pages; onSuccess
     * runs only after the coroutine branch has rebuilt and saved the map.
     */
    fun restoreFeedback(onSuccess: () -> Unit) {
        runCatching {
            feedbackMap.clear()
            // A changed auth value means saved feedback may belong to another account, so the new
            // value is stored and the feedback is either emptied or reloaded.
            if ((ShortFormPreference.getPreferences().getString("SHORT_FORM_COMMENT_AUTH", "")
                    ?: "") != repository.cursor
            ) {
                val cursor = repository.cursor
                ShortFormPreference.getPreferences().edit {
                    putString("SHORT_FORM_COMMENT_AUTH", cursor)
                }
                if (repository.hasMore()) {
                    ShortFormPreference.commentFeedback = emptyMap()
                } else {
                    parent.scope.launch {
                        repository.saveState()?.forEach {
                            feedbackMap[it.commentId] = it.type == "LI"
                        }
                        ShortFormPreference.commentFeedback = feedbackMap
                        onSuccess()
                    }
                }
            } else if (!repository.hasMore()) {
                // When no feedback was saved, the map stays empty.
                feedbackMap.putAll(ShortFormPreference.commentFeedback ?: return@runCatching)
            }
        }.onFailure { L.error(it, null) }
    }

    // 정렬
    fun sortComments(order: ORDER) {
        parent.scope.launch { repository.reload(order) }
    }

    fun updateCommentMeta(comment: VideoMeta.Comment) {
        // Repository state is reset before either the new post key is set or a refresh is
        // launched.
        repository.reset()
        // A null postKey is treated as 0, which refreshes instead of loading a post's comments.
        val postKey = comment.postKey ?: 0L
        if (postKey != 0L) {
            repository.setPostKey(postKey)
        } else {
            parent.scope.launch { repository.refresh() }
        }
    }

    private fun checkProfile(isLikeAction: Boolean): Boolean {
        // With no list loaded and no more pages, a like is refused with a conflict snack bar;
        // otherwise the cursor is reset from the auth token and the action proceeds.
        val liveData = repository.commentList.value
        if (liveData == null) {
            if (!repository.hasMore()) {
                L.log("Alex profile is empty!")
                if (isLikeAction) {
                    EventBus.post(CommentEvent.SnackBar.ResourceId(R.string.ktv_error_like_conflict))
                }
                return false
            }
            repository.cursor = KakaoTVSDK.authToken
        }
        return true
    }

    fun sendInputComment(v: View, onSuccess: () -> Unit) {
        parent.scope.launch {
            // sendComment has already cleared the text on success; focus, keyboard and order are
            // then reset so the new comment shows under the latest ordering.
            if (sendComment()) {
                onSuccess()
                // @TIARA 클릭
                TiaraTracker.trackPage("댓글입력_클릭", "CommentWrite", "CommentWrite_enter")

                v.clearFocus()
                hideKeyboard(null, v)

                repository.changeOrder(ORDER.LATEST)
            }
        }
    }
}
