/*
 * Models the two row types the comment list can show. MyItem is the user's own comment and may
 * carry a Post. Item is anyone's comment, with live child and like counts and per-row like and
 * dislike selection state that the view holder observes.
 */
package com.kakao.tv.shortform.comment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.tv.comment.model.Post
import com.kakao.tv.shortform.data.repository.Comment
import com.kakao.tv.shortform.data.repository.MyComment
import com.kakao.tv.shortform.data.repository.User

internal sealed class CommentListItem {
    data class MyItem(
        override val user: User,
        override val id: Long,
        override val text: String,
        override val timestamp: Long,
        override val reportUrl: String,
        override val status: String,
        override val screenedByKeeper: Boolean,
        override val post: Post?
    ) : CommentListItem(), MyComment
    data class Item(
        override val user: User,
        override val id: Long,
        override val text: String,
        override val timestamp: Long,
        override val reportUrl: String,
        override val status: String,
        override val screenedByKeeper: Boolean,
        override val childCount:LiveData<Long>,
        override val likeCount:LiveData<Long>
    ) : CommentListItem(), Comment {
        val likeSelectedState: MutableLiveData<Boolean> = MutableLiveData(false)
        /**
         * Same instance as likeSelectedState, so a write under either name reaches every observer
         * of both.
         */
        val likeSelected: MutableLiveData<Boolean> = likeSelectedState

        val disLikeSelectedState: MutableLiveData<Boolean> = MutableLiveData(false)
        val disLikeSelected: MutableLiveData<Boolean> = disLikeSelectedState

        /**
         * Starts empty for every instance. Because it is declared in the body, it is left out of
         * equals, hashCode and copy, as are the selection LiveData fields.
         */
        val replies: ArrayList<Comment> = arrayListOf()
    }

}
