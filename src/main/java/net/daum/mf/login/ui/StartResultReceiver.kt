/*
 * Turns the bridge activity's result code into a callback. On RESULT_OK it reads the shared login
 * state and calls onSuccess only if that state is a Login; otherwise it calls onFailure with a
 * default exception. Any other code is reported as CANCELED. The handler given to ResultReceiver
 * decides which thread runs the callbacks.
 */
package net.daum.mf.login.ui

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginSdkException
import net.daum.mf.login.model.DaumLoginState

import unnamed.DaumLoginStateHolder

/**
 * 브릿지 액티비티의 결과를 받아 로그인 성공 또는 실패 콜백을 호출합니다.
 */
internal class StartResultReceiver(
    private val onSuccess: (DaumLoginState) -> Unit,
    private val onFailure: (DaumLoginSdkException) -> Unit,
    handler: Handler?,
) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            when (val nextState = DaumLoginStateHolder.state.value as DaumLoginState) {
                is DaumLoginState.Result.Login -> onSuccess(nextState)
                else -> onFailure(DaumLoginSdkException())
            }
        } else {
            onFailure(DaumLoginSdkException(DaumLoginErrorCode.CANCELED))
        }
    }

}
