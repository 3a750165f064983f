/*
 * Backs a clip viewer's comment and emoticon features on top of a comment repository and the
 * presenter's media data. Each media result that carries comment metadata refreshes the auth
 * token, sets the availability flag, zeroes the count and either points the repository at the clip
 * or clears its comments. Counts, errors, account and list are the repository's own observables,
 * exposed unchanged. Sending and deleting go through the repository. onCleared undoes the observer
 * registration and releases the repository. Emoticon loading turns a callback API into a
 * suspending call.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.app.Application
import android.widget.Toast
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentRepository
import com.kakao.tv.sis.bridge.viewer.original.comment.User
import com.kakao.tv.sis.bridge.viewer.original.emoticon.EmoticonRepository
import com.kakao.tv.sis.module.AlexCommentRepository
import com.kakao.tv.sis.network.SisDataResult
import kotlinx.coroutines.launch
import org.json.JSONException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class OriginalViewModel(application: Application, val presenter: OriginalPresenter) : AndroidViewModel(application) {

    /**
     * Built with viewModelScope, so repository work started through it is cancelled when this
     * ViewModel is cleared.
     */
    private var commentRepo: CommentRepository = AlexCommentRepository(viewModelScope, getApplication())
    private val emoticonRepository = EmoticonRepository()

    // 댓글 입력 필드
    val commentInput = ObservableField<String>()

    // 댓글 서비스 가능 여부 - comment의 is_visible과 clipId
    val isAvailableComment = ObservableBoolean(false)

    // 댓글 수
    val commentCounts: ObservableLong = commentRepo.counts

    // 댓글 또는 계정 응답 에러
    val commentState: LiveData<CommentErrorState> = commentRepo.errors

    /**
     * Results that are null or have no comment metadata are ignored, so updateCommentMeta is never
     * called with null from here.
     */
    private val mediaObserver = Observer<SisDataResult> { sisDataResult ->
        sisDataResult?.meta?.comment?.let { updateCommentMeta(it) }
    }

    val commentAccount: LiveData<User>
        get() = commentRepo.account

    // 댓글 목록
    val commentList: LiveData<List<Comment>>
        get() = commentRepo.comments()

    // 댓글 창 플레이스 홀더
    val commentPlaceholder: String
        get() = presenter.commentPlaceholder

    val mediaData: LiveData<SisDataResult>
        get() = presenter.mediaData

    init {
        // mediaObserver is declared above this block, so it is already initialised when
        // registered. observeForever is not tied to a lifecycle, so onCleared must remove it.
        mediaData.observeForever(mediaObserver)
        commentRepo.setAuthKey(KakaoTVSDK.authToken)
    }

    fun refreshComments() {
        commentRepo.resetComments()
    }

    private fun updateCommentMeta(meta: SisDataResult.Meta.Comment?) {
        commentRepo.setAuthKey(KakaoTVSDK.authToken)

        // Example: clipId 123 and isVisible true make comments available, while a missing clipId
        // falls back to 0 and gives false even when isVisible is true.
        val commentVodId = meta?.clipId ?: 0
        val commentVisible = meta?.isVisible ?: false
        val isAvailableComment = commentVisible && commentVodId != 0L
        this.isAvailableComment.set(isAvailableComment)

        // Reset comment count
        this.commentCounts.set(0)
        // If comments are available, set the key to read them, otherwise reset the comments
        if (commentVodId != 0L) {
            // A non-zero clip id is enough to load comments, even when isVisible is false.
            commentRepo.setKey(commentVodId)
        } else {
            commentRepo.resetComments()
        }
    }

    fun fetchLastComment(timestamp: Long) {
        commentRepo.fetchCommentId(timestamp)
    }

    /**
     * parentId defaults to 0 and is passed unchanged to write.
     */
    suspend fun sendComment(parentId: Long = 0): Boolean {
        val input = commentInput.get()
        // Null or empty input never reaches the repository. It shows a toast and returns false.
        return if (!input.isNullOrEmpty() && input.isNotEmpty()) {
            val success = commentRepo.write(input, parentId)
            if (success) {
                // The input is cleared only on success, so failed text stays in the field for a
                // retry.
                commentInput.set(null)
            }
            success
        } else {
            Toast.makeText(getApplication(), R.string.ktv_sis_comments_input_error_empty, Toast.LENGTH_SHORT).show()
            false
        }
    }

    /**
     * Only a failed deletion is reported, and only through a toast.
     */
    fun deleteComment(commentId: Long) {
        viewModelScope.launch {
            val deletionResult = commentRepo.delete(commentId)
            if (!deletionResult) {
                Toast.makeText(getApplication(), R.string.ktv_sis_comments_error, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Must run before release so later media emissions no longer reach a released repository.
        mediaData.removeObserver(mediaObserver)
        commentRepo.release()
    }

    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
        JSONException::class
    )
    /**
     * Suspends until one callback fires. A status outside 200..299 fails with the response
     * message. So does a 2xx status whose message is non-empty. Otherwise the first alternative
     * image URL is returned, which needs altImages to be non-empty because first() throws on an
     * empty list.
     */
    suspend fun loadEmoticon(keyword: String): String {
        return suspendCoroutine { continuation ->
            emoticonRepository.loadEmoticonImage(keyword, onSuccess = { emoticon ->
                val code = emoticon.status
                if (code !in 200..299) {
                    continuation.resumeWithException(Exception(emoticon.message))
                    return@loadEmoticonImage
                }
                if (!emoticon.message.isNullOrEmpty()) {
                    continuation.resumeWithException(Exception(emoticon.message))
                    return@loadEmoticonImage
                }
                continuation.resume(emoticon.altImages.first().url)
                return@loadEmoticonImage
            }, onError = { error ->
                continuation.resumeWithException(error)
            })
        }
    }
}
