/*
 * Fetches the multi-campaign join list, passing results to JoinListHandler for the menu and errors
 * to ShowErrorHandler.
 */
package com.tnkfactory.ad.callbacks

import com.tnkfactory.ad.basic.TnkAdMyMenu
import com.tnkfactory.ad.rwd.TnkCore

internal class MultiCampaignJoinLoader(private val menu: TnkAdMyMenu) {
    suspend fun run() {
        TnkCore.offRepository.getMultiCampaignJoinListItem()
        .setOnSuccess(JoinListHandler(menu))
        .setOnError(ShowErrorHandler(menu))
        .execute()
    }
}
