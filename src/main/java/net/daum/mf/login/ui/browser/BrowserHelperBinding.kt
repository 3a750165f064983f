/*
 * Connects a BrowserHelper's loading flag and navigation events to a BrowserNavigator. Each flow
 * is collected in its own coroutine in the owner's lifecycleScope, so collection runs only while
 * the owner is at least created and is cancelled when the owner is destroyed.
 */
package net.daum.mf.login.ui.browser

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

internal fun BrowserHelper.bind(owner: LifecycleOwner, navigator: BrowserNavigator) {
    owner.lifecycleScope.launchWhenCreated {
        isLoading.collect { isLoading ->
            if (isLoading) {
                navigator.showLoading()
            } else {
                navigator.hideLoading()
            }
        }
    }

    // A separate launch is needed because the collect above suspends for as long as isLoading
    // stays active, so a second collect in the same coroutine would not start until then.
    owner.lifecycleScope.launchWhenCreated {
        navigation.collect { navigation ->
            when (navigation) {
                is BrowserHelper.Navigation.ShowAlert -> navigator.showAlertDialog(navigation.alert)
                is BrowserHelper.Navigation.LoginSuccess -> navigator.onLoginSuccess()
                is BrowserHelper.Navigation.Exit -> navigator.closeWeb()
                is BrowserHelper.Navigation.ExitIfNotLoaded -> navigator.closeWebIfNotLoaded()
                is BrowserHelper.Navigation.MailCreationSuccess -> navigator.onMailCreationSuccess(navigation.result)
                is BrowserHelper.Navigation.LoadUrl -> navigator.loadUrl(navigation.url, navigation.headers)
                is BrowserHelper.Navigation.UnifyDaum -> navigator.unifyDaum()
                is BrowserHelper.Navigation.OpenBrowserAfterCookieLogin -> navigator.openBrowserAfterCookieLogin(navigation.url)
            }
        }
    }
}
