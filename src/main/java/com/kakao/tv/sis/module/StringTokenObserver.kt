/*
 * Creates a new token whenever the observed string changes, on the IO dispatcher, and posts it to
 * the output; the incoming value itself is ignored.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class StringTokenObserver<T>(
    private val output: MediatorLiveData<T?>,
    private val repository: AlexCommentRepository
) : Observer<String?> {

    override fun onChanged(postId: String?) {
        repository.scope.launch(Dispatchers.IO) {
            try {
                @Suppress("UNCHECKED_CAST")
                output.postValue(repository.createToken() as T)
            } catch (e: Exception) {
                // Failures are caught here, logged, and surfaced as an Unknown error state through
                // postValue, since this runs off the main thread.
                PlayerLog.e(e)
                repository.errors.asMutable().postValue(CommentErrorState.Unknown)
            }
        }
    }
}
