/*
 * Classifies current connectivity by scanning every network that ConnectivityManager reports and
 * checking each one for an internet-capable Wi-Fi or cellular transport. getNetworkStatus does the
 * scan. getConnectionType, isError and is3G4G each run a fresh scan and map its result to a string
 * or a boolean, so nothing is cached between calls.
 */
package com.kakao.tv.player.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkUtils {

    enum class NetworkStatus {
        MOBILE,
        WIFI,
        ERROR
    }


    companion object {
        const val CONNECTION_TYPE_NONE = "none"
        const val CONNECTION_TYPE_WIFI = "wifi"
        const val CONNECTION_TYPE_MOBILE = "wwan"

        @JvmStatic
        fun getConnectionType(context: Context): String {
            // Maps the status to a reporting string; ERROR falls into the else branch and becomes
            // "none".
            return when (getNetworkStatus(context)) {
                NetworkStatus.WIFI -> CONNECTION_TYPE_WIFI
                NetworkStatus.MOBILE -> CONNECTION_TYPE_MOBILE
                else -> CONNECTION_TYPE_NONE
            }

        }

        @JvmStatic
        fun getNetworkStatus(context: Context): NetworkStatus {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


            var isMobile = false
            var isWifi = false

            connectivityManager.allNetworks.let {
                for (network in it) {
                    // If any network returns null capabilities, the whole scan stops with ERROR,
                    // even when an earlier network already qualified.
                    connectivityManager.getNetworkCapabilities(network)?.let { netCap ->
                        if (!isMobile && netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && netCap.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            )
                        ) {
                            isMobile = true
                        }
                        if (!isWifi && netCap.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && netCap.hasTransport(
                                NetworkCapabilities.TRANSPORT_WIFI
                            )
                        ) {
                            isWifi = true
                        }

                    } ?: return NetworkStatus.ERROR

                }
            }

            // Wi-Fi wins when both transports are present. With no qualifying network, including
            // an empty network list, the result is ERROR.
            return if (isWifi) NetworkStatus.WIFI else if (isMobile) NetworkStatus.MOBILE else NetworkStatus.ERROR
        }

        @JvmStatic
        fun isError(context: Context): Boolean = getNetworkStatus(context) == NetworkStatus.ERROR

        @JvmStatic
        fun is3G4G(context: Context): Boolean = getNetworkStatus(context) == NetworkStatus.MOBILE
    }
}
