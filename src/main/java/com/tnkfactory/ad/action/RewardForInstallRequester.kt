/*
 * Requests the install reward for one campaign item of an ad, attaching success and error handlers
 * before executing.
 */
package com.tnkfactory.ad.action

import com.tnkfactory.ad.off.AdEventListener
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.TnkCore

class RewardForInstallRequester(
    private val eventListener: AdEventListener,
    private val adListVo: AdListVo
) {

    suspend operator fun invoke() {
        // The first item with actionId 0 and payYn false is chosen; first throws if none matches,
        // before any request.
        val actionInfo = adListVo.campaignItems.first { it.actionId == 0 && !it.payYn }
        TnkCore.offRepository.requestRewardForInstall(adListVo.appId, actionInfo.campaignId)
            .setOnSuccess(onRewardSuccess(actionInfo, eventListener, adListVo))
            .setOnError(onRewardError(eventListener))
            .execute()
    }
}
