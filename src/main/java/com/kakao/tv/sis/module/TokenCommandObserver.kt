/*
 * Creates a new token on the IO dispatcher for every token command observed, whichever command it
 * is, and posts it to the output.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class TokenCommandObserver<T>(
    private val output: MediatorLiveData<T?>,
    private val repository: AlexCommentRepository
) : Observer<AlexCommentRepository.TokenCommand> {

    override fun onChanged(token: AlexCommentRepository.TokenCommand?) {
        repository.scope.launch(Dispatchers.IO) {
            try {
                @Suppress("UNCHECKED_CAST")
                output.postValue(repository.createToken() as T)
            } catch (e: Exception) {
                // Failures do not reach the scope; they are logged and published as an Unknown
                // error state.
                PlayerLog.e(e)
                repository.errors.asMutable().postValue(CommentErrorState.Unknown)
            }
        }
    }
}
