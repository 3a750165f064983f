/*
 * Sets the Sentry user id from the stored matrix id.
 */
package net.daum.android.daum

import io.sentry.Sentry
import io.sentry.protocol.User
import java.util.UUID
import net.daum.android.daum.core.model.setting.values.MatrixId
import net.daum.android.daum.util.SharedPreferenceUtils

suspend fun initMatrixUser() {
    // An empty stored value gets a new random UUID, saved at once so later launches reuse it.
    val matrixId = (SharedPreferenceUtils.loadSettings(MatrixId::class) as MatrixId).value
        .ifEmpty {
            UUID.randomUUID().toString().also {
                SharedPreferenceUtils.saveSettings(MatrixId(it))
            }
        }

    val sentryUser = User().apply {
        id = matrixId
    }
    Sentry.setUser(sentryUser)
}
