package com.kakao.ad.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.telephony.TelephonyManager
import com.kakao.ad.adid.Disposable
import com.kakao.ad.adid.NetworkMonitor

/** The device's network as the tracker reports it: carrier, kind of connection, and changes of connectivity. */
object NetworkState {
    const val TYPE_OFFLINE = 0
    const val TYPE_MOBILE = 1
    const val TYPE_WIFI = 2
    const val TYPE_OTHER = 3

    private val monitor = NetworkMonitor()

    private val context: Context
        get() = AppEnvironment.context

    /** The mobile network operator's name, or null without a telephony service. */
    val carrier: String?
        get() = (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

    val networkType: Int
        get() {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return TYPE_OFFLINE
            val capabilities = try {
                manager.getNetworkCapabilities(manager.activeNetwork)
            } catch (e: SecurityException) {
                null
            } ?: return TYPE_OFFLINE
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> TYPE_WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> TYPE_MOBILE
                else -> TYPE_OTHER
            }
        }

    val isConnected: Boolean
        get() = networkType != TYPE_OFFLINE

    /** The callback gets the connectivity while the app is in the foreground, and each change of it. */
    fun observe(callback: Function2<Disposable, Boolean, Unit>): Disposable = monitor.addListener(callback)
}
