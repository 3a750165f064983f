/*
 * Holds the observable state that the phone browser's address bar and toolbar bind to. Callers set
 * url, title and loading, and callbacks registered in init derive the other fields from them. User
 * actions log a tracking event and then forward to a navigator that is held weakly. If that
 * navigator has been collected, the action only tracks and does nothing else.
 */
package net.daum.android.daum.browser

import android.net.Uri
import android.text.TextUtils

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import java.lang.ref.WeakReference

import net.daum.android.daum.tiara.BrowserAddressBarTiara
import net.daum.android.daum.tiara.BrowserToolBarTiara
import net.daum.android.daum.util.URLUtils

class PhoneViewModel(navigator: PhoneNavigator) {

    @JvmField
    val url: ObservableField<String> = ObservableField()
    /**
     * Shows the host for a valid web URL, or else the title while urlEmpty is true.
     */
    @JvmField
    val urlForUi: ObservableField<String> = ObservableField()
    /**
     * Starts true, so the title fills the address bar until the first valid web URL arrives.
     */
    @JvmField
    val urlEmpty: ObservableBoolean = ObservableBoolean(true)
    @JvmField
    val pathEmpty: ObservableBoolean = ObservableBoolean(true)
    @JvmField
    val title: ObservableField<String> = ObservableField()
    @JvmField
    val progress: ObservableInt = ObservableInt()
    @JvmField
    val progressVisible: ObservableBoolean = ObservableBoolean()
    @JvmField
    val tabCount: ObservableInt = ObservableInt()
    @JvmField
    val loading: ObservableBoolean = ObservableBoolean()
    @JvmField
    val secure: ObservableBoolean = ObservableBoolean()
    @JvmField
    val secureVisible: ObservableBoolean = ObservableBoolean()
    val canGoBack: ObservableBoolean = ObservableBoolean(true)
    @JvmField
    val canGoForward: ObservableBoolean = ObservableBoolean()
    val canZzim: ObservableBoolean = ObservableBoolean(false)

    /**
     * Held weakly so the view model does not keep the navigator alive; every action goes through
     * get()?., so calls after collection are silently dropped.
     */
    private val navigator: WeakReference<PhoneNavigator> = WeakReference(navigator)

    /**
     * ObservableField and ObservableBoolean notify only when a set changes the value, so these
     * callbacks run on real changes only.
     */
    init {
        url.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                val str = url.get()
                if (URLUtils.isValidWebUrl(str)) {
                    val uri = Uri.parse(str)
                    val host = uri.host
                    // Tracking hosts leave the address bar unchanged
                    if (host != "analytics.example" && host != "track.analytics.example") {
                        urlForUi.set(uri.host)
                        urlEmpty.set(false)
                        pathEmpty.set(TextUtils.isEmpty(uri.path) || "/" == uri.path)
                        secure.set("https".equals(uri.scheme, ignoreCase = true))
                        secureVisible.set("https".equals(uri.scheme, ignoreCase = true))
                    }
                } else {
                    // urlForUi is left as it was here; the title callback refills it the next time
                    // the title changes.
                    urlEmpty.set(true)
                    pathEmpty.set(true)
                    secure.set(false)
                    secureVisible.set(false)
                }

                // This runs outside both branches, so tracking hosts and non-web URLs still update
                // canZzim, and it uses the broader isValidUrl check.
                canZzim.set(URLUtils.isValidUrl(str))
            }
        })
        title.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Once a valid web URL is set, title changes no longer reach the address bar.
                if (urlEmpty.get()) {
                    urlForUi.set(title.get())
                }
            }
        })

        loading.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The progress bar's visibility simply mirrors loading.
                progressVisible.set(loading.get())
            }
        })
    }

    /**
     * Each action tracks before forwarding, so the event is logged even when the navigator is
     * gone.
     */
    fun goBackHistory() {
        BrowserToolBarTiara.backward.track()
        navigator.get()?.backward()
    }

    fun goForwardHistory() {
        BrowserToolBarTiara.forward.track()
        navigator.get()?.forward()
    }

    fun goHome() {
        BrowserToolBarTiara.home.track()
        navigator.get()?.openHome()
    }

    fun openMenu() {
        BrowserToolBarTiara.more.track()
        navigator.get()?.openMenu()
    }

    fun openSearch() {
        BrowserToolBarTiara.search.track()
        navigator.get()?.openSearch()
    }

    fun openTabList() {
        BrowserAddressBarTiara.multiTab.track()
        navigator.get()?.openTabList()
    }

    fun openUrlInput() {
        BrowserAddressBarTiara.url.track()
        navigator.get()?.openUrlInput()
    }

    fun reloadOrStop() {
        BrowserAddressBarTiara.refresh.track()
        navigator.get()?.reloadOrStop()
    }

    fun scrollTop() {
        BrowserToolBarTiara.goToTop.track()
        navigator.get()?.scrollTop()
    }

    /**
     * shareUrl and hideToolBar forward without a tracking event.
     */
    fun shareUrl() {
        navigator.get()?.shareUrl()
    }

    fun closeTab() {
        BrowserAddressBarTiara.close.track()
        navigator.get()?.closeTab()
    }

    fun addZzim() {
        BrowserToolBarTiara.zzim.track()
        navigator.get()?.addZzim()
    }

    fun showToolBar() {
        BrowserToolBarTiara.fullScreenOff.track()
        navigator.get()?.showToolBar()
    }

    fun hideToolBar() {
        navigator.get()?.hideToolBar()
    }
}
