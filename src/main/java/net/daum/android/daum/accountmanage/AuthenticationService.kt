/*
 * Bound service that returns, on each bind, the binder of one Authenticator, created on the first
 * bind.
 */
package net.daum.android.daum.accountmanage

import android.app.Service
import android.content.Intent
import android.os.IBinder

class AuthenticationService : Service() {
    private val authenticator = lazy { Authenticator(this) }

    override fun onBind(intent: Intent?): IBinder? {
        return authenticator.value.iBinder
    }
}
