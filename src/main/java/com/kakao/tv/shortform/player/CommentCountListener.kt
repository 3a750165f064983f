/*
 * Forwards each new comment total unchanged to the holder's onChangedCommentCount handler.
 */
package com.kakao.tv.shortform.player

internal class CommentCountListener(private val holder: ShortFormPlayerViewHolder) :
    (Long) -> Unit {
    override fun invoke(totalCount: Long) {
        holder.onChangedCommentCount(totalCount)
    }
}
