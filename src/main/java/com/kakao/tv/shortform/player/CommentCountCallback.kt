/*
 * Passes each new comment count unchanged to the view holder's onChangedCommentCount.
 */
package com.kakao.tv.shortform.player

class CommentCountCallback(private val viewHolder: ShortFormPlayerViewHolder) : (Long) -> Unit {
    override fun invoke(commentCount: Long) {
        viewHolder.onChangedCommentCount(commentCount)
    }
}
