/*
 * Wraps a holder as a (Boolean) -> Unit that sets the comment option container's visibility from
 * each value it receives.
 */
package com.kakao.tv.shortform.player

import androidx.core.view.isVisible
import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CommentContainerVisibilityRef(holder: LifecycleViewOwnerHolder) :
    FunctionReferenceImpl(1, holder, ShortFormPlayerViewHolder::class.java, "onChangedVisibleCommentContainer", "onChangedVisibleCommentContainer(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(isShow: Boolean) {
        (this.receiver as ShortFormPlayerViewHolder).binding.include.viewOptionCommentContainer.isVisible = isShow
    }
}
