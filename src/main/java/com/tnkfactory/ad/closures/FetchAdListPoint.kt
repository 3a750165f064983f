/*
 * Loads the ad list, sums the point amount of every parsed item and hands the total to a suspended
 * caller through its continuation.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.repository.rpc.parser.AdListParser
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

suspend fun fetchAdListPoint(continuation: CancellableContinuation<Long>) {
    val result = TnkCore.getServiceTask().getAdList()
    val adList = ArrayList<AdListVo>()
    if (result is ResultState.Success) {
        try {
            adList.addAll(
                AdListParser.parseAdListItem(
                    (result.value as ValueObject)["ad_list"] as ValueObject
                )
            )
            // For items worth 100 and 250 points, the sum is 350.
            val listPointSum: Long = adList.sumOf { vo -> vo.pointAmount }
            // The early return keeps the continuation from being resumed a second time with zero
            // below.
            continuation.resume(listPointSum)
            return
        } catch (ignore: Exception) {
        }
    }
    // Falls back to zero when the list could not be loaded or parsed
    continuation.resume(0L)
}
