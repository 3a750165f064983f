/*
 * Failure callback for a suspended user lookup that rethrows the received throwable at the waiting
 * coroutine's suspension point.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.UserView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class GetUserErrorHandler(private val cont: Continuation<UserView?>):(Throwable) -> Unit{

    override fun invoke(error: Throwable) {
        cont.resumeWithException(error)
    }
}
