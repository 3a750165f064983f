package net.daum.mf.login.data.account

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

import net.daum.android.login.host.ILoginAccountService

/**
 * AccountManager 접근을 위한 Suspend providing utils
 */
private suspend fun <T> Application.withService(
    block: suspend (ILoginAccountService) -> T?,
    defaultValue: T?
): T? = runCatching {
    // Waits at most 5000 ms for a callback; a timeout or any exception returns defaultValue.
    val (connection, service) = withTimeout(5000) {
        suspendCancellableCoroutine<Pair<ServiceConnection?, ILoginAccountService?>> { continuation ->
            val serviceConnection = object : ServiceConnection {
                override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
                    // Callbacks may fire after resume or cancellation, and resuming twice would
                    // throw.
                    if (continuation.isActive.not()) return
                    val service = runCatching {
                        ILoginAccountService.Stub.asInterface(binder)
                    }.getOrElse {
                        null
                    }
                    continuation.resume(this to service)
                }

                override fun onServiceDisconnected(name: ComponentName?) {
                    if (continuation.isActive.not()) return
                    // The connection is kept so it still gets unbound; a null service yields
                    // defaultValue.
                    continuation.resume(this to null)
                }
            }
            val intent = Intent("net.daum.android.login.service.START")
            intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
            intent.setClassName(
                "net.daum.android.daum",
                "net.daum.android.daum.accountmanage.LoginAccountService"
            )

            if (bindService(
                    intent,
                    serviceConnection,
                    Context.BIND_AUTO_CREATE
                ).not()
            ) {
                // A failed bind never calls back, so resume now rather than wait for the timeout.
                continuation.resume(null to null)
            }
        }
    }
    val result = if (service == null) defaultValue else block(service)
    // Unbind errors are ignored so the block's result is still returned.
    connection?.let { runCatching { unbindService(it) } }
    result
}.getOrDefault(defaultValue)
