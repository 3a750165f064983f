package net.daum.android.daum.accountmanage

import android.app.Service
import net.daum.android.login.host.ILoginAccountService

/**
 * The account service's binder: ILoginAccountService.Stub reaches the service that bound it
 * through [service], for the calls that read the account store.
 */
abstract class LoginAccountServiceBinder(val service: Service) : ILoginAccountService.Stub()
