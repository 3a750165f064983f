/*
 * Converts the login SDK's state into the app's LoginStateModel. It takes the account from the
 * state itself, and on logout it also takes the last error from the SDK's shared StateRepository.
 */
package net.daum.android.daum.core.data.model.login

import net.daum.android.daum.core.model.login.LoginErrorCodeModel
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.LoginErrorCode
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.getLoginAccount

fun LoginState.toLoginStateModel(): LoginStateModel {
    // Stays Init for any state other than the three checked below.
    var result: LoginStateModel = LoginStateModel.Init

    if (this is LoginState.InProgress) {
        result = LoginStateModel.InProgress(
            loginAccount = this.getLoginAccount()?.toLoginAccountModel()
        )
    }

    if (this is LoginState.Login) {
        // A Login state whose account is null leaves the result as Init rather than Done.Login.
        getLoginAccount()?.let {
            result = LoginStateModel.Done.Login(
                loginAccount = it.toLoginAccountModel()
            )
        }
    }

    if (this is LoginState.Logout) {
        // Reads the SDK's shared exception holder at the moment of mapping, so the reported error
        // is whatever it holds then. If it holds null, the error code is null too.
        val loginError: DaumLoginSdkException? = StateRepository.exception.value
        result = LoginStateModel.Done.Logout(
            loginAccount = this.getLoginAccount()?.toLoginAccountModel(),
            errorCode = loginError?.errorCode?.let {
                // Codes that the app has no model for give no error code.
                when(it) {
                    LoginErrorCode.NETWORK_ERROR -> LoginErrorCodeModel.NETWORK_ERROR
                    LoginErrorCode.FAILED -> LoginErrorCodeModel.FAILED
                    LoginErrorCode.NOT_MATCHED_ACCOUNT_ID -> LoginErrorCodeModel.NOT_MATCHED_ACCOUNT_ID
                    LoginErrorCode.INCORRECT_ACCOUNT -> LoginErrorCodeModel.INCORRECT_ACCOUNT
                    LoginErrorCode.INVALID_COOKIE -> LoginErrorCodeModel.INVALID_COOKIE
                    else -> null
                }
            }
        )
    }

    return result
}
