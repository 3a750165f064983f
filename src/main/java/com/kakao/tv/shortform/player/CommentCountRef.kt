/*
 * Wraps a holder as a (Long) -> Unit that hands each comment count to the holder's
 * onChangedCommentCount.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommentCountRef(holder: LifecycleViewOwnerHolder) :
    FunctionReferenceImpl(1, holder, ShortFormPlayerViewHolder::class.java, "onChangedCommentCount", "onChangedCommentCount(J)V", 0), Function1<Long, Unit> {
    /**
     * Takes a primitive count, and the receiver cast needs the holder to be a
     * ShortFormPlayerViewHolder.
     */
    override fun invoke(commentCount: Long) {
        (this.receiver as ShortFormPlayerViewHolder).onChangedCommentCount(commentCount)
    }
}
