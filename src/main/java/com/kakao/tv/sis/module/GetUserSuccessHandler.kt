/*
 * Success callback for a suspended user lookup that resumes the waiting coroutine with the
 * UserView carried by the received token.
 */
package com.kakao.tv.sis.module

import com.kakao.tv.comment.model.UserToken
import com.kakao.tv.comment.model.UserView
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GetUserSuccessHandler(private val cont: Continuation<UserView?>):(UserToken) -> Unit{

    override fun invoke(token: UserToken) {
        cont.resume(token.userView)
    }
}
