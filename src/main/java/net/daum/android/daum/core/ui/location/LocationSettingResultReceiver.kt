/*
 * Maps RESULT_OK to onSuccess and any other code, RESULT_CANCELED included, to onFailure; delivery
 * uses the given Handler, or the sender's thread when it is null.
 */
package net.daum.android.daum.core.ui.location

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.ResultReceiver

class LocationSettingResultReceiver(
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    handler: Handler?
) : ResultReceiver(handler) {

    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode == Activity.RESULT_OK) {
            onSuccess()
        } else {
            onFailure()
        }
    }
}
