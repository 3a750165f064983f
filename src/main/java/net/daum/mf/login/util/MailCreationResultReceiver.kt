/*
 * Handles a mail creation result without a Handler, so onReceiveResult runs on the thread that
 * delivers it. It throws NullPointerException unless the code is RESULT_OK and the bundle holds no
 * MailCreationResult under key.mail.creation.result.
 */
package net.daum.mf.login.util

import android.app.Activity
import android.os.Bundle
import android.os.ResultReceiver
import androidx.core.os.BundleCompat
import net.daum.mf.login.model.MailCreationResult

internal class MailCreationResultReceiver : ResultReceiver(null) {
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        if (resultCode != Activity.RESULT_OK) {
            throw NullPointerException()
        }
        // A null bundle makes this check false, so it does not throw.
        if (resultData?.let {
                BundleCompat.getParcelable(
                    it,
                    "key.mail.creation.result",
                    MailCreationResult::class.java
                )
            } != null
        ) {
            throw NullPointerException()
        }
    }
}
