/*
 * Holds an ad item, join flag and listener, and passes them unchanged to the handler's
 * requestActionJoin when execute is called.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo

/** [AdEventHandler.requestActionJoin] 호출 로직 */
internal class AdJoinRequest(
    private val handler: AdEventHandler,
    private val adItem: AdListVo,
    private val joinFlag: Boolean,
    private val listener: AdEventListener
) {
    suspend fun execute() {
        handler.requestActionJoin(adItem, joinFlag, listener)
    }
}
