/*
 * Wraps a holder as a (Boolean) -> Unit that forwards each clear-mode value to its
 * onChangedVisibleClearMode.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.LifecycleViewOwnerHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ClearModeRef(holder: LifecycleViewOwnerHolder) :
    FunctionReferenceImpl(1, holder, ShortFormPlayerViewHolder::class.java, "onChangedVisibleClearMode", "onChangedVisibleClearMode(Z)V", 0), Function1<Boolean, Unit> {
    /**
     * The receiver is the constructor's holder, and the cast fails with ClassCastException unless
     * it is a ShortFormPlayerViewHolder.
     */
    override fun invoke(isClearMode: Boolean) {
        (this.receiver as ShortFormPlayerViewHolder).onChangedVisibleClearMode(isClearMode)
    }
}
