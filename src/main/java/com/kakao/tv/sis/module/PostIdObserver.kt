/*
 * Loads the post for each new post id on the IO dispatcher and posts it to the output. A
 * CommentException logs its body and sends EXPIRE on the repository channel; any other failure is
 * logged and published as an Unknown error state.
 */
package com.kakao.tv.sis.module

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.kakao.tv.comment.exception.CommentException
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.sis.bridge.viewer.original.comment.CommentErrorState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class PostIdObserver<T>(
    private val output: MediatorLiveData<T?>,
    private val repository: AlexCommentRepository
) : Observer<Long> {

    override fun onChanged(postId: Long?) {
        repository.scope.launch(Dispatchers.IO) {
            try {
                @Suppress("UNCHECKED_CAST")
                output.postValue(repository.getPost(postId!!) as T)
            } catch (e: Exception) {
                if (e is CommentException) {
                    PlayerLog.e(e.bodyString)
                    // send suspends until the channel can accept the command.
                    repository.channel.send(AlexCommentRepository.TokenCommand.EXPIRE)
                } else {
                    PlayerLog.e(e)
                    repository.errors.asMutable().postValue(CommentErrorState.Unknown)
                }
            }
        }
    }
}
