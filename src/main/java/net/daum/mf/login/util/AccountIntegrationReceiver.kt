/*
 * Maps a result code to one of two callbacks: RESULT_OK runs successCallback and any other code
 * runs failureCallback.
 */
package net.daum.mf.login.util

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class AccountIntegrationReceiver(
    private val successCallback: () -> Unit,
    private val failureCallback: () -> Unit,
    handler: Handler
) : ResultReceiver(handler) {
    /**
     * resultData is never read; only the code picks the callback.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                successCallback()
            }

            else -> {
                failureCallback()
            }
        }
    }
}
