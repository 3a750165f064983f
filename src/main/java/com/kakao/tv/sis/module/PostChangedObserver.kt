/*
 * Observes Post changes and, for each change, launches a PostChangedCoroutine in the repository's
 * coroutine scope. It hands that coroutine this observer, which exposes the comment LiveData, the
 * posting flag and the repository.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.kakao.tv.comment.model.Post
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * [Post] 변화에 따른 동작을 구현합니다.
 */
internal class PostChangedObserver<T>(
    val commentsLiveData : MediatorLiveData<List<Comment>>,
    val isPosting : Ref.BooleanRef,
    val repository : AlexCommentRepository) : Observer<Post> {
    override fun onChanged(post: Post?) {
        repository.scope.launch(block = PostChangedCoroutine(this))
    }
}
