/*
 * Sends the pay-for-attend request for an ad by delegating to the event handler, which receives
 * the listener for the outcome.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

class PayForAttendSender(
    private val eventHandler: AdEventHandler,
    private val adListVo: AdListVo,
    private val eventListener: AdEventListener
) {

    suspend operator fun invoke() {
        eventHandler.sendPayForAttend(adListVo, eventListener)
    }
}
