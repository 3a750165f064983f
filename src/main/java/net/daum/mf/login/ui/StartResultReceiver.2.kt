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
 * DaumLoginInfoActivity 시작 시 사용될 resultReceiver
 * RESULT_OK를 받고 현재 상태가 로그아웃이면 onSuccess를, 그렇지 않으면 onFailure를 넘긴다.
 * 그 외의 결과는 취소로 보고 onFailure를 넘긴다.
 */
internal class StartResultReceiver(
    private val onSuccess: (DaumLoginState.Result.Logout) -> Unit,
    private val onFailure: (DaumLoginSdkException) -> Unit,
    handler: Handler
) : ResultReceiver(handler) {
    /**
     * RESULT_OK alone is not enough: the shared state must really be Logout, or a default
     * exception is passed. Any other code, including the 0 sent from onDestroy, becomes CANCELED.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                val state = DaumLoginStateHolder.state.value
                if (state is DaumLoginState.Result.Logout) {
                    onSuccess(state)
                } else {
                    onFailure(DaumLoginSdkException())
                }
            }
            else -> onFailure(DaumLoginSdkException(code = DaumLoginErrorCode.CANCELED))
        }
    }
}
