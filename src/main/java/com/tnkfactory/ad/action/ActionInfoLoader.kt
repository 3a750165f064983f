/*
 * Loads action info for an ad as a suspend call. When adid_yn is "Y", it first checks the
 * advertising id; a limited id or a failed check is reported to the event handler on the main
 * thread, and loading stops there. Otherwise it asks the shared repository for action info and
 * routes the outcome to success and error handlers built from the handler, ad and listener.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.TnkOffRepository
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.AdidManager
import com.tnkfactory.ad.rwd.TnkCore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ActionInfoLoader(
    private val eventHandler: AdEventHandler,
    private val adListVo: AdListVo,
    private val eventListener: AdEventListener
) {

    suspend operator fun invoke() {
        // Only the exact string "Y" triggers the advertising id check; any other value goes
        // straight to the request.
        if (adListVo.adid_yn == "Y") {
            try {
                // Ad id tracking is limited: notify on the main thread and stop here.
                if (AdidManager.getAdvertisingIdThread().isLimited()) {
                    withContext(Dispatchers.Main) {
                        onLimitedAdId(eventHandler)
                    }
                    return
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    onFailure(eventHandler)
                }
                e.printStackTrace()
                return
            }
        }
        val offRepository: TnkOffRepository = TnkCore.offRepository
        // Both handlers are attached before execute is called.
        offRepository.getActionInfoV3(adListVo.appId, adListVo.actionId).setOnSuccess(
            onSuccess(
                eventHandler,
                adListVo,
                eventListener
            )
        ).setOnError(
            onError(
                eventHandler,
                adListVo,
                eventListener
            )
        )
        .execute()
    }
}
