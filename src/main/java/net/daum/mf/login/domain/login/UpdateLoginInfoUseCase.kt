/*
 * Reads daumid from the JSON in the url's result query parameter and returns it as a
 * MailCreationResult. If an account is logged in, it is saved again with that daumId through
 * updateLoginAccount, reusing credentials from the stored simple account with the same loginId.
 * Errors come back as Result.failure.
 */
package net.daum.mf.login.domain.login

import android.net.Uri
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.MailCreationResult
import net.daum.mf.login.model.getLoginAccount
import org.json.JSONObject

/**
 * [url]의 result 파라미터에서 daumId를 읽어 Local에 LoginState를 갱신하는 Use Case
 */
internal suspend fun updateLoginInfo(
    url: String
): Result<MailCreationResult> =
    try {
        // A missing parameter, malformed JSON or absent daumid key all yield null here, which
        // becomes DaumLoginSdkException(FAILED).
        val result = runCatching {
            val uri = Uri.parse(url)
            val param = uri.getQueryParameter("result")
            param?.let { JSONObject(it).getString("daumid") }
        }.getOrNull() ?: throw DaumLoginSdkException(LoginErrorCode.FAILED)

        // With no logged-in account, no state changes but success is still returned.
        StateRepository.loginState.value.getLoginAccount()?.let { loginAccount ->
            // local에 저장해둔 simpleAccount의 값 불러옴
            val simpleAccount = AccountRepository.getSimpleAccounts().find {
                it.loginId == loginAccount.loginId
            }
            updateLoginAccount(
                loginAccount = loginAccount.copy(daumId = result),
                token = simpleAccount?.token,
                appKey = simpleAccount?.appKey,
                signingKeyHash = simpleAccount?.signingKeyHash,
                kaHeader = simpleAccount?.kaHeader
            )
        }
        Result.success(MailCreationResult(daumId = result))
    } catch (error: Throwable) {
        Result.failure(error)
    }
