/*
 * Binds to a login account service in another app over Android IPC, runs one account call on it,
 * then unbinds, and turns every failure into a default result. withService suspends until the
 * service connects, disconnects or refuses the bind, waiting at most 5 seconds. It then runs the
 * caller's action on the binder. The two overrides pass their interface calls as that action and
 * move them onto ioDispatcher. The context and ioDispatcher used here are inherited from the
 * parent class.
 */
package net.daum.mf.login.data.account

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.content.Intent
import android.os.IBinder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import net.daum.android.login.host.ILoginAccountService
import net.daum.mf.login.model.SimpleAccount

class LoginAccountServiceRemoteSource(
    applicationProvider: () -> Application,
    ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : LoginAccountDefaultRemoteSource(applicationProvider, ioDispatcher) {

    /**
     * Returns the action's value only when a binder arrives and can be converted. A timeout, a
     * refused bind, a failed conversion or any throw, including one from the action, all give
     * defaultResult. The receiver lambda lets callers call service methods directly.
     */
    private suspend fun <R> withService(
        action: suspend ILoginAccountService.() -> R,
        defaultResult: R
    ): R {
        // This is declared before the try so that a throw anywhere still returns the default.
        var result = defaultResult

        try {
            // After 5000 ms this yields null, so both the connection and the service are null and
            // the default is returned. The timeout cancels the inner suspension.
            val boundServiceInfo = withTimeoutOrNull(5000) {
                suspendCancellableCoroutine<Pair<ServiceConnection?, ILoginAccountService?>> { continuation ->
                    val serviceConnection = object : ServiceConnection {
                        override fun onServiceConnected(name: ComponentName, service: IBinder) {
                            // This stops a callback that arrives after a timeout, or a second
                            // callback, from resuming the continuation again.
                            if (!continuation.isActive) {
                                return
                            }

                            // If the conversion fails, the connection is still handed back with a
                            // null service, so the action is skipped but the bind is released.
                            val actualService = try {
                                ILoginAccountService.Stub.asInterface(service)
                            } catch (_: Throwable) {
                                null
                            }

                            continuation.resume(Pair(this, actualService))
                        }

                        override fun onServiceDisconnected(name: ComponentName) {
                            if (!continuation.isActive) {
                                return
                            }

                            // A disconnect before any connect resumes with no service, and the
                            // connection is still unbound afterwards.
                            continuation.resume(Pair(this, null))
                        }
                    }

                    // The explicit class name fixes the target, and the flag lets intent
                    // resolution include packages in the stopped state.
                    val intent = Intent("net.daum.android.login.service.START").apply {
                        addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                        setClassName(
                            "net.daum.android.daum",
                            "net.daum.android.daum.accountmanage.LoginAccountService"
                        )
                    }

                    @Suppress("MagicNumber")
                    val succeeded = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
                    // A refused bind resumes at once with no connection, so nothing is unbound and
                    // there is no wait for the timeout.
                    if (!succeeded) {
                        continuation.resume(Pair(null, null))
                    }
                }
            }

            val connection = boundServiceInfo?.first
            val service = boundServiceInfo?.second

            // When the service is null, the result stays at defaultResult.
            if (service != null) {
                result = service.action()
            }

            // Unbinding happens only once the action has returned normally.
            if (connection != null) {
                try {
                    context.unbindService(connection)
                } catch (_: Throwable) { // never mind.
                }
            }
        } catch (_: Throwable) { // never mind.
        }

        return result
    }

    /**
     * Converts the account to its local model and picks the service call by subtype. Returns false
     * when the service cannot be reached.
     */
    override suspend fun createSimpleAccount(account: SimpleAccount): Boolean {
        return withService(
            action = {
                val targetAccount = account.toLocalModel()

                withContext(ioDispatcher) {
                    when (account) {
                        is SimpleAccount.DaumAccount -> {
                            // An exception here is caught only inside withService, which turns it
                            // into false.
                            addAccountWithAssociatedDaumId(
                                targetAccount.id,
                                targetAccount.associatedDaumId,
                                targetAccount.token
                            )
                        }
                        is SimpleAccount.IntegratedAccount -> {
                            // First tries addAccountInfo, which takes accountId. If that throws or
                            // yields null, it falls back to the deprecated addAccountWithInfo
                            // without accountId, and that fallback gives false if it throws.
                            runCatching {
                                addAccountInfo(
                                    targetAccount.id,
                                    targetAccount.associatedDaumId,
                                    targetAccount.accountType,
                                    targetAccount.useKakaoTalk,
                                    targetAccount.appKey,
                                    targetAccount.appAndroidKeyHash,
                                    targetAccount.appKaHeader,
                                    targetAccount.accountId,
                                    targetAccount.token
                                )
                            }.getOrNull()
                                ?: runCatching {
                                    @Suppress("DEPRECATION")
                                    addAccountWithInfo(
                                        targetAccount.id,
                                        targetAccount.associatedDaumId,
                                        targetAccount.accountType,
                                        targetAccount.useKakaoTalk,
                                        targetAccount.appKey,
                                        targetAccount.appAndroidKeyHash,
                                        targetAccount.appKaHeader,
                                        targetAccount.token
                                    )
                                }.getOrDefault(false)
                        }
                    }
                }
            },
            defaultResult = false
        )
    }

    override suspend fun removeSimpleAccount(loginId: String): Boolean {
        return withService(
            action = {
                withContext(ioDispatcher) {
                    // The service's answer is passed back as is. It is false if the service is
                    // unreachable or the call throws.
                    removeAccount(loginId)
                }
            },
            defaultResult = false
        )
    }
}
