/*
 * Contract for a comment store exposed through LiveData. Observers watch the comment list, the
 * count, per-type lists and the write state. Suspend calls page in more comments, edit them and
 * delete them, while plain calls change the selection and filter and release the store.
 */
package com.kakao.tv.sis.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

interface CommentRepository {
    val comments: MediatorLiveData<*>
    val commentCount: LiveData<Long>
    fun commentsOf(type: Int): MediatorLiveData<*>
    val writeState: MutableLiveData<*>

    fun release()
    suspend fun loadMore()

    suspend fun editComment(commentId: Long, comment: String): Any
    suspend fun deleteComment(commentId: Long): Boolean

    fun selectComment(commentId: Long)
    fun unselectComment(commentId: Long)

    fun setFilter(filter: String?)
}
