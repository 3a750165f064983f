/*
 * Lets the AccountManager add accounts of this type through the app's login screen and turns down
 * the other requests. addAccount answers with an intent instead of a finished result, and the
 * response object travels inside that intent. getAuthToken answers with an error bundle,
 * hasFeatures with false, editProperties with an exception, and the remaining calls with null.
 */
package net.daum.android.daum.accountmanage

import android.accounts.AbstractAccountAuthenticator
import android.accounts.Account
import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.os.Bundle
import net.daum.mf.login.ui.login.LoginActivity

/**
 * The account authenticator that [AuthenticationService] binds for the app's account type
 * ([SyncConstants.ACCOUNT_TYPE]). Adding an account opens the login screen, which answers the
 * AccountManager itself; tokens are not handed out through the AccountManager.
 */
class Authenticator(private val context: Context) : AbstractAccountAuthenticator(context) {

    override fun addAccount(
        response: AccountAuthenticatorResponse?,
        accountType: String?,
        authTokenType: String?,
        requiredFeatures: Array<out String>?,
        options: Bundle?,
    ): Bundle = Bundle().apply {
        // KEY_INTENT makes the AccountManager start this activity for the caller, and the response
        // goes with it so a result can be sent back later.
        putParcelable(AccountManager.KEY_INTENT, LoginActivity.newAccountManagerIntent(context, response))
    }

    override fun editProperties(response: AccountAuthenticatorResponse?, accountType: String?): Bundle {
        throw UnsupportedOperationException()
    }

    override fun confirmCredentials(response: AccountAuthenticatorResponse?, account: Account?, options: Bundle?): Bundle? = null

    override fun getAuthToken(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle = Bundle().apply {
        // An error code in the returned bundle makes the caller's getAuthToken request fail with
        // this code and message.
        putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_UNSUPPORTED_OPERATION)
        putString(AccountManager.KEY_ERROR_MESSAGE, "auth tokens are not issued through the AccountManager")
    }

    override fun getAuthTokenLabel(authTokenType: String?): String? = null

    override fun updateCredentials(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        authTokenType: String?,
        options: Bundle?,
    ): Bundle? = null

    override fun hasFeatures(
        response: AccountAuthenticatorResponse?,
        account: Account?,
        features: Array<out String>?,
    ): Bundle = Bundle().apply {
        // False is returned whatever features are asked for, so a lookup that asks this
        // authenticator about features finds no match.
        putBoolean(AccountManager.KEY_BOOLEAN_RESULT, false)
    }
}
