/*
 * Observes a Long key and, on each change, loads comments starting at that id on the IO dispatcher
 * inside the repository's coroutine scope. It then appends them to the repository's shared
 * commentList and publishes that list through the given MediatorLiveData. Any exception is logged
 * and posted as an Unknown error state.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 전달된 값부터 댓글을 불러와 기존 목록 뒤에 추가합니다.
 */
internal class CommentKeyObserver<T>(
    private val commentsLiveData : MediatorLiveData<List<Comment>>,
    private val isPosting : Ref.BooleanRef,
    private val repository : AlexCommentRepository
) : Observer<Long> {
    override fun onChanged(key: Long?) {
        if (repository.key == 0L) return

        repository.scope.launch {
            try {
                // The posting flag is read when the coroutine runs, not when onChanged is called,
                // so a post that starts in between still blocks the load.
                if (isPosting.element) return@launch
                // Negative keys are clamped, so a key of -5 requests comments from id 0.
                val id = max(key!!, 0L)
                val list = withContext(Dispatchers.IO) {
                    repository.getComments(initId = id)
                }
                // An empty result leaves the LiveData untouched, so observers are not notified.
                if (list.isEmpty()) return@launch
                repository.commentList.addAll(list)
                commentsLiveData.value = repository.commentList
            } catch (e : Exception) {
                PlayerLog.e(e)
                // postValue can be called from any thread.
                asMutable(repository.errors).postValue(CommentErrorState.Unknown)
            }
        }
    }
}
