/*
 * Turns the result code and Bundle that come back through a ResultReceiver into the outcome of a
 * suspended login. An OK code with a parcelled DaumLoginResult resumes the continuation with it,
 * and every other case resumes it with a DaumLoginSdkException.
 */
package net.daum.mf.login.api

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import net.daum.mf.login.model.DaumLoginErrorCode
import net.daum.mf.login.model.DaumLoginResult
import net.daum.mf.login.model.DaumLoginSdkException
import unnamed.LoginContinuation
import unnamed.getParcelableCompat

internal class LoginResultReceiver(
    private val continuation: LoginContinuation<DaumLoginResult>,
    handler: Handler,
) : ResultReceiver(handler) {
    override fun onReceiveResult(resultCode: Int, data: Bundle?) {
        // Once the continuation is inactive, any later or repeated result is dropped rather than
        // resumed again.
        if (!continuation.isActive) {
            return
        }

        when (resultCode) {
            Activity.RESULT_OK -> {
                val result = data?.getParcelableCompat("login_result", DaumLoginResult::class.java)
                if (result != null) {
                    continuation.resume(result)
                } else {
                    continuation.resumeWithException(DaumLoginSdkException())
                }
            }
            Activity.RESULT_CANCELED -> {
                // If the Bundle carries no error_code, the error is reported as CANCELED, along
                // with any error_message it holds.
                continuation.resumeWithException(
                    DaumLoginSdkException(
                        (data?.getSerializable("error_code") as? DaumLoginErrorCode)
                            ?: DaumLoginErrorCode.CANCELED,
                        data?.getString("error_message"),
                    ),
                )
            }
            else -> continuation.resumeWithException(DaumLoginSdkException())
        }
    }
}
