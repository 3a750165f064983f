/*
 * Republishes this library's account list into a shared flow whenever the system reports an
 * account change, ignoring the accounts array it is handed.
 */
package net.daum.mf.login.util

import android.accounts.Account
import android.accounts.OnAccountsUpdateListener
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import net.daum.mf.login.data.account.AccountManagerModel

internal class AccountsFlowListener(
        private val flow: MutableSharedFlow<List<AccountManagerModel>>,
        private val context: Context
) : OnAccountsUpdateListener {
    
    override fun onAccountsUpdated(accounts: Array<out Account>?) {
        // AccountManager reads run on the IO dispatcher, off the callback thread.
        CoroutineScope(Dispatchers.IO).launch {
            flow.tryEmit(AccountManagerUtils.getAccounts(context))
        }
    }
}
