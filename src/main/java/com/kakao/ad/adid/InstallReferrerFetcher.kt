package com.kakao.ad.adid

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.kakao.ad.core.AppEnvironment
import com.kakao.ad.logging.Logger2

/** Reads the install referrer from the Play Store once, and hands it (or null when the store has none) to the callback. */
object InstallReferrerFetcher {

    fun fetch(callback: Function1<String?, Unit>) {
        val client = try {
            InstallReferrerClient.newBuilder(AppEnvironment.context).build()
        } catch (e: Throwable) {
            Logger2.instance.warn("Failed to get install referrer", e)
            return
        }
        client.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val referrer = try {
                            client.installReferrer.installReferrer
                        } catch (e: Exception) {
                            Logger2.instance.warn("Failed to read install referrer", e)
                            null
                        }
                        callback.invoke(referrer)
                    }
                    // The store has no referrer for this install: nothing will come on a retry.
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> callback.invoke(null)
                    else -> Logger2.instance.warn("Install referrer is not available: $responseCode")
                }
                try {
                    client.endConnection()
                } catch (e: Exception) {
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }
}
