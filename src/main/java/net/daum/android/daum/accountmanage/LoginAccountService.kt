/*
 * Bound service that lets other processes add or remove accounts through the ILoginAccountService
 * binder. Each call is handed to AccountManagerUtils with the service's application context. The
 * stub is built on the first bind, and that same instance is returned to every later bind.
 */
package net.daum.android.daum.accountmanage

import android.app.Service
import android.content.Intent
import android.os.IBinder
import net.daum.android.login.host.ILoginAccountService
import net.daum.mf.login.data.account.AccountManagerModel
import net.daum.mf.login.util.AccountManagerUtils

class LoginAccountService : Service() {
    private val binder = lazy {
        object : ILoginAccountService.Stub() {
            /**
             * A null id or password returns false without calling AccountManagerUtils. lastName is
             * accepted but not passed on, and the account id is left null.
             */
            override fun addAccount(id: String?, firstName: String?, lastName: String?, phoneNumber: String?, locale: String?, imageUrl: String?, countryCode: String?, password: String?): Boolean {
                return id != null && password != null && AccountManagerUtils.addAccount(applicationContext, AccountManagerModel(id, password, firstName, phoneNumber, locale, imageUrl, countryCode, null))
            }

            override fun addAccountWithAccountId(id: String?, firstName: String?, lastName: String?, phoneNumber: String?, locale: String?, imageUrl: String?, countryCode: String?, accountId: String?, password: String?): Boolean {
                return id != null && password != null && AccountManagerUtils.addAccount(applicationContext, AccountManagerModel(id, password, firstName, phoneNumber, locale, imageUrl, countryCode, accountId))
            }

            override fun removeAccount(id: String?): Boolean {
                // A null id returns false; otherwise the result of removeAccount2 is returned.
                return id != null && AccountManagerUtils.removeAccount2(applicationContext, id)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder {
        return binder.value
    }
}
