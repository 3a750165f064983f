/*
 * Contract for a comment source addressed by key and authKey; it exposes counts, account and
 * errors as observables, serves comments as LiveData pages of a default size of 10, and writes or
 * deletes through suspend calls that return success flags.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import com.kakao.tv.shortform.data.repository.ORDER

interface CommentRepository {
    var key: Long
    var authKey: String
    val order: ORDER
    val counts: ObservableLong
    suspend fun write(msg: String, parentId: Long): Boolean
    fun comments(count: Int = 10): LiveData<List<Comment>>
    fun release()
    val account: LiveData<User>
    val errors: LiveData<CommentErrorState>
    suspend fun delete(id: Long): Boolean
    fun resetComments()
    fun fetchCommentId(id: Long)
}
