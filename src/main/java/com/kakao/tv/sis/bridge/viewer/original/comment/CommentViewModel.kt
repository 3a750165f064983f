/*
 * Holds the comment panel state for a video viewer. It gets its context and repositories by
 * injection and works inside the parent's coroutine scope, sending results to the UI through
 * parent.sendViewEvent. Input text and keyboard state drive the send button's LiveData.
 * updateCommentMeta picks the post whose comments load, and every reload runs through one
 * throttled job. Companion functions take the view model explicitly to resolve emoticon images and
 * submit typed input.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import com.kakao.kodi.inject
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.bridge.viewer.original.emoticon.Emoticon
import com.kakao.tv.sis.data.repository.CommentRepository
import com.kakao.tv.sis.data.repository.EmoticonRepository
import com.kakao.tv.sis.domain.model.SisDataResult
import com.kakao.tv.sis.extension.asMutableLiveData
import com.kakao.tv.sis.utils.hideSoftInput
import com.kakao.tv.tool.util.L
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class CommentViewModel(
    private val parent: Parent
) {
    /**
     * Supplies the coroutine scope that all launches here use, and the sink for every ViewEvent
     * this class emits.
     */
    interface Parent {
        val isSisEnabled: Boolean
        val sisDataResult: SisDataResult?
        val coroutineScope: CoroutineScope
        fun sendViewEvent(viewEvent: ViewEvent)
    }

    private val context : Context by inject()
    /**
     * The repository gets the parent's scope, so its own work follows the lifetime of that scope.
     */
    private val commentRepository : CommentRepository by inject(parent.coroutineScope)
    private val emoticonRepository : EmoticonRepository by inject()

    val commentVisible = MutableLiveData(false)
    val commentCount: LiveData<Long> = commentRepository.commentCount

    private val emoticons = MutableLiveData<List<Pair<String, Emoticon.AltImage>>>()
    val emoticonsOutput: LiveData<List<Pair<String, Emoticon.AltImage>>> = emoticons

    val inputComment = MutableLiveData("")

    val keyboardState = MutableLiveData(KeyboardState.CLOSED)
    val keyboardStateOutput: LiveData<KeyboardState> = keyboardState

    /**
     * A blank input (spaces only) counts as not sendable.
     */
    val enableSendButton = inputComment.map { it.isNotBlank() }

    // The send button stays visible while the keyboard is open or the input holds text.
    val visibleSendButton = MediatorLiveData<Boolean>().apply {
        addSource(keyboardStateOutput) { state ->
            value = state == KeyboardState.OPENED || !inputComment.value.isNullOrBlank()
        }
        addSource(inputComment) { input ->
            value = input.isNotBlank() || keyboardState.value == KeyboardState.OPENED
        }
    }

    // Converts an "h:m:s", "m:s" or "s" time code into milliseconds and seeks to it.
    val linkTimeListener = object : LinkTimeListener {
        override fun onLinked(time: String) {
            // A time code like "1:02:03" becomes ((1*60)+2)*60+3 = 3723 s, then 3,723,000 ms. A
            // code with more than three parts falls to 0 and seeks to the start.
            val split = time.split(':')
            val duration = when (split.size) {
                3 -> ((split[0].toLong() * 60) + split[1].toLong()) * 60 + split[2].toLong()
                2 -> split[0].toLong() * 60 + split[1].toLong()
                1 -> split[0].toLong()
                else -> 0L
            } * 1000

            parent.coroutineScope.launch {
                parent.sendViewEvent(ViewEvent.SendPct("comment", "timecode", 4))
                parent.sendViewEvent(
                    ViewEvent.SeekTo(
                        duration
                    )
                )
            }
        }
    }

    /**
     * Holds the most recent reload job, so that a later call can check whether that job has
     * completed.
     */
    private val throttleRef = Ref.ObjectRef<Job?>()

    fun deleteComment(commentId: Long) {
        parent.coroutineScope.launch {
            // A failed delete shows an error toast, but the analytics event below is still sent
            // either way.
            if (commentRepository.deleteComment(commentId).not()) {
                Toast.makeText(context, R.string.ktv_sis_comments_error, Toast.LENGTH_SHORT)
                    .show()
            }

            parent.sendViewEvent(ViewEvent.SendPct("comment", "delete", 4))
        }
    }

    // Reloads the comments, ignoring calls while a reload started less than 500 ms ago is still running.
    private val throttleResetComments = {
        val throttle = throttleRef.element
        if (throttle == null || throttle.isCompleted) {
            throttleRef.element = parent.coroutineScope.launch {
                commentRepository.resetComments()
                parent.sendViewEvent(ViewEvent.OnRefreshComment)
                parent.sendViewEvent(ViewEvent.SendPct(
                    "comment",
                    "refresh",
                    4
                ))
                // Keeps the job active for 500 ms after the events are sent, which extends the
                // window in which repeat calls are dropped.
                delay(500)
            }
        }
    }

    fun throttleComments() {
        throttleResetComments()
    }

    /**
     * Returns true only when writeComment succeeds. A null or empty input shows the empty-input
     * toast and returns false without a request.
     */
    suspend fun sendComment(postKey: Long) : Boolean {
        return inputComment.value?.let {
            if(it.isNotEmpty()) {
                commentRepository.writeComment(postKey, it).let { resultComment ->
                    if (resultComment.isSuccess) {
                        // On success the UI is told to clear the input field.
                        parent.sendViewEvent(ViewEvent.ClearInputComment)
                    } else {
                        resultComment.redirectUrl?.let { redirectUrl ->
                            val linker = if (redirectUrl.indexOf('?') != -1) "&" else "?"
                            redirectUrl.let { url ->
                                val uriString = "$url${linker}redirectUrl=${KakaoTVSis.delegate.getRedirectUrl()}"
                                parent.sendViewEvent(ViewEvent.OpenWeb(uriString))
                            }
                        }
                    }
                    // A failed write with no redirectUrl just returns false, with no toast.
                    resultComment.isSuccess
                }
            } else {
                Toast.makeText(context, R.string.ktv_sis_comments_input_error_empty, Toast.LENGTH_SHORT).show()
                false
            }
        } ?: run {
            Toast.makeText(context, R.string.ktv_sis_comments_input_error_empty, Toast.LENGTH_SHORT).show()
            false
        }
    }

    fun updateCommentMeta(comment: VideoMeta.Comment?) {
        commentRepository.setConfig(KakaoTVSDK.config)
        // A null comment, or one without a postKey, is treated as key 0, which hides the panel.
        val postKey = comment?.postKey ?: 0L
        commentVisible.value = comment?.isVisible == true && postKey != 0L
        // Resets the shared count to 0 before the repository switches posts, so the previous
        // post's count is not shown.
        commentCount.asMutableLiveData().value = 0L
        if (postKey != 0L) {
            commentRepository.setPostKey(postKey)
        } else {
            // With no post, the existing comments are reset instead of a new key being set.
            parent.coroutineScope.launch {
                commentRepository.resetComments()
            }
        }
    }

    init {
        // Converts the paged LiveData to a flow and collects it in the parent scope, which keeps
        // the comment source active for as long as that scope runs.
        commentRepository.getComments(10).asFlow().launchIn(parent.coroutineScope)
        commentRepository.setConfig(KakaoTVSDK.config)
    }

    companion object {
        suspend fun loadEmoticon(viewModel: CommentViewModel, alternativeText: String) : String {
            return viewModel.emoticonRepository.getAltImage(alternativeText).url
        }

        suspend fun loadEmoticon(viewModel: CommentViewModel, alternativeText: String, ktvImageView: KTVImageView) {
            try {
                val url = loadEmoticon(viewModel, alternativeText)
                // The repository's "none" message is not a URL, so an empty string is loaded
                // instead. Any failure is logged and not rethrown.
                ktvImageView.loadInside(if (url == Emoticon.none.message) "" else url)
            } catch (e: Exception) {
                L.error(e, null)
            }
        }

        suspend fun bundleEmoticon(viewModel: CommentViewModel, texts: List<String>) {
            try {
                // postValue lets this update come from a background coroutine. If the lookup
                // fails, the previous list stays.
                viewModel.emoticons.postValue(viewModel.emoticonRepository.getAltImages(texts))
            } catch (e: Exception) {
                L.logException(e)
            }
        }

        suspend fun sendInputComment(viewModel: CommentViewModel, applicationView: View) {
            // Posts with key 0. The analytics event and keyboard hiding happen only after a
            // successful send.
            if (viewModel.sendComment(0)) {
                viewModel.parent.sendViewEvent(ViewEvent.SendPct("comment", "enter", 4))
                hideSoftInput(applicationView, null)
            }
        }
    }
}
