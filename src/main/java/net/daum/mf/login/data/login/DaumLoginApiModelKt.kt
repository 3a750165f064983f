/*
 * Turns the parsed login reply into a Result. A success code yields DaumLoginResult, and any other
 * code gives a failure holding DaumLoginSdkException with the server's message, title, redirect
 * and buttons.
 */
package net.daum.mf.login.data.login

import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode

internal fun DaumLoginApiModel.toDaumLoginResult(): Result<DaumLoginResult> = runCatching {
    val daumLoginApiModel = this

    // Only a code starting with "200" counts as success. For example "200" or "2001" pass, while
    // null, "201" or "500" fail.
    if (daumLoginApiModel.code != null && daumLoginApiModel.code.startsWith("200")) {
        // when case success login
        DaumLoginResult(
            loginId = daumLoginApiModel.loginId.orEmpty(),
            userId = daumLoginApiModel.userId.orEmpty(),
            daumId = daumLoginApiModel.daumId,
            redirectUrl = daumLoginApiModel.redirectUrl,
            kakaoEmailId = daumLoginApiModel.kakaoEmailId,
            termOfLoginValidity = runCatching {
                // Falls back to 86400 when the value is absent. It also falls back when the value
                // is not numeric: "abc" makes toLong throw, and getOrDefault catches it.
                daumLoginApiModel.termOfLoginValidity?.toLong() ?: (60 * 60 * 24L)
            }.getOrDefault(60 * 60 * 24L),
            kakaoAccountId = daumLoginApiModel.kakaoAccountId
        )
    } else {
        // failed
        throw DaumLoginSdkException(
            errorCode = LoginErrorCode.FAILED,
            message = daumLoginApiModel.message,
            title = daumLoginApiModel.title,
            redirectUrl = daumLoginApiModel.redirectUrl,
            buttons = daumLoginApiModel.buttons?.map {
                // A missing button list becomes an empty list, so the exception's buttons are
                // never null.
                DaumLoginSdkException.Button(
                    title = it.title,
                    redirectUrl = it.redirectUrl
                )
            } ?: emptyList()
        )
    }
}
