/*
 * Contract for comment data. It exposes LiveData for the list, the total count, the user's own
 * comments, write results and errors, and suspend functions for loading, posting and reloading.
 * The out-projected fields can only be observed through this type. writeResult and errorState can
 * also be set or cleared with null.
 */
package com.kakao.tv.shortform.data.repository

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.kakao.tv.comment.model.Feedback

interface CommentRepository {
    /**
     * Because of the out projection, callers can read the list but cannot put values into it
     * through this type.
     */
    val commentList: MediatorLiveData<out List<IComment>>
    val commentCount: LiveData<Long>
    /**
     * With the out projection, setValue accepts nothing, so callers can only observe this list,
     * and a null value means no list.
     */
    val myComments: MutableLiveData<out List<MyComment>?>
    val writeResult: MutableLiveData<CommentErrorState?>

    val errorState: MutableLiveData<CommentErrorState?>
    /**
     * Returns paged comments, with max passed in to the paging setup.
     */
    fun getPagedComments(max: Int): MediatorLiveData<PagingData<IComment>>
    fun invalidate()
    fun reset()
    fun clearCache()

    /**
     * 더 가져올 댓글 있는지 확인용
     */
    fun hasMore(): Boolean
    suspend fun addComment(commentId: Long, isReply: Boolean, isSecret: Boolean): Long
    suspend fun loadComment(commentId: Long): WriteResponse
    suspend fun postComment(commentId: Long, contents: String): WriteResponse
    suspend fun saveState(): List<Feedback>?
    fun release()
    fun removeComment(commentId: Long)
    fun likeComment(commentId: Long)
    fun deleteComment(commentId: Long)

    /** The post whose comments these are (the video's comment post key). */
    fun setPostKey(postKey: Long)

    fun setSelectedId(commentId: Long)
    val state: MutableLiveData<Parcelable>
    var cursor: String?
    var order: ORDER
    /**
     * Plain call, unlike reload, which takes the same ORDER but suspends.
     */
    fun changeOrder(order: ORDER)
    suspend fun reload(order: ORDER)
    suspend fun refresh()
}
