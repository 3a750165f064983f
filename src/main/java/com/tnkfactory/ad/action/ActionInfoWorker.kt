/*
 * Delegates the action info step for an ad and its listener to the event handler, as a suspend
 * call.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

class ActionInfoWorker(
    private val eventHandler: AdEventHandler,
    private val adListVo: AdListVo,
    private val eventListener: AdEventListener
) {

    suspend operator fun invoke() {
        eventHandler.onActionInfo(adListVo, eventListener)
    }
}
