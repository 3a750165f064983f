/*
 * Holds the state of a suspended retry call on the holder: when resumed, it stores the result,
 * sets the sign bit of label and calls retry again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.kakao.tv.shortform.player

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class RetryContinuation(val holder: ShortFormPlayerViewHolder, continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var label = 0
    var savedHolder: ShortFormPlayerViewHolder? = null
    var result: Any? = null
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = this.label or Int.MIN_VALUE
        return holder.retry(this as Continuation<Unit>)
    }
}
