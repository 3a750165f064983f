/*
 * Maps a result sent to this ResultReceiver onto one of two callbacks, run through the given
 * Handler; resultData is never read.
 */
package net.daum.mf.login

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class LoginResultReceiver(
    val successCallback: () -> Unit,
    val cancelCallback: () -> Unit,
    handler: Handler,
) : ResultReceiver(handler) {
    override fun onReceiveResult(
        resultCode: Int,
        resultData: Bundle?,
    ) {
        // RESULT_OK는 로그인 성공을 의미
        if (resultCode == Activity.RESULT_OK) {
            successCallback()
        } else {
            // Any code other than RESULT_OK, including RESULT_CANCELED, ends up here.
            cancelCallback()
        }
    }
}
