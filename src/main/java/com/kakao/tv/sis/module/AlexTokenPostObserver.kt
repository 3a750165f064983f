/*
 * Reacts to each token change by fetching the repository's post on the IO dispatcher and posting
 * it, unchecked-cast to T, into the mediator output.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.kakao.tv.comment.model.AlexToken

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AlexTokenPostObserver<T>(
    private val output: MediatorLiveData<T?>,
    private val repository: AlexCommentRepository
) : Observer<AlexToken?> {

    override fun onChanged(alexToken: AlexToken?) {
        if (repository.key == 0L) {
            return
        }

        // postValue is used because this coroutine runs off the main thread.
        repository.scope.launch(Dispatchers.IO) {
            @Suppress("UNCHECKED_CAST")
            output.postValue(repository.getPost() as T)
        }
    }
}
