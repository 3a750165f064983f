/*
 * Wraps a list owner as a (Boolean) -> Unit that passes each value to setScrollEnabled.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.ShortFormListAdapter
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ScrollLockRef(owner: ShortFormListAdapter.Owner) :
    FunctionReferenceImpl(1, owner, ShortFormListAdapter.Owner::class.java, "setScrollEnabled", "setScrollEnabled(Z)V", 0), Function1<Boolean, Unit> {
    override fun invoke(lockable: Boolean) {
        // The value is passed unchanged: true enables scrolling and false disables it.
        return (this.receiver as ShortFormListAdapter.Owner).setScrollEnabled(lockable)
    }
}
