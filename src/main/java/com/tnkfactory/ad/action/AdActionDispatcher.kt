/*
 * Chooses one AdEventHandler action for an ad item, from its install state and actionId, and hands
 * it the listener.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventHandler
import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdJoinInfoVo
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isInstallComplete

/** 설치 확인 및 행위 분기 로직 */
internal class AdActionDispatcher(
    private val handler: AdEventHandler,
    private val listener: AdEventListener,
    private val joinInfo: AdJoinInfoVo,
    private val adItem: AdListVo
) {
    suspend fun dispatch() {
        // Checks run in order, so an installed item is paid for install even if its actionId is 3
        // or above 100. For example, actionId 101 not installed goes to processPayForAttend, while
        // actionId 100 falls through to the general dispatch.
        if (adItem.isInstallComplete(handler.mActivity)) {
            handler.processPayForInstall(adItem, listener)
        } else if (adItem.actionId == 3) {
            handler.requestJoin(adItem, joinInfo, listener)
        } else if (adItem.actionId > 100) {
            handler.processPayForAttend(adItem, listener)
        } else {
            handler.dispatch(adItem, joinInfo, listener)
        }
    }
}
