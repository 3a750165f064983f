/*
 * Works out the total points a user can earn and caches the result in the offerwall repository.
 * The ad list sum comes from fetchAdListPoint through a suspended continuation. The product total
 * point is added on top, and the sum is stored as earnPoint.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.rwd.TnkCore
import com.tnkfactory.ad.rwd.data.ResultState
import com.tnkfactory.framework.vo.ValueObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun loadEarnPoint(scope: CoroutineScope, tnkOfferwall: TnkOfferwall) : Long {
    // Reuse the cached point if it is known or was calculated within the last 10 seconds
    if ( TnkCore.getOffRepository().earnPoint > 0 ||
        TnkCore.getOffRepository().earnPointCalcTime > System.currentTimeMillis() - 10_000) {
        return TnkCore.getOffRepository().earnPoint
    }
    // Stamping the time before fetching makes any other call in the next 10 seconds return the
    // stored value, zero included, instead of fetching again.
    TnkCore.getOffRepository().earnPointCalcTime = System.currentTimeMillis()

    val coroutineScope = CoroutineScope(scope.coroutineContext)

    var listPoint = suspendCancellableCoroutine<Long> { continuation ->
        coroutineScope.launch {
            fetchAdListPoint(continuation)
        }
    }

    try {
        val session = TnkCore.getSessionVO(tnkOfferwall.context)
        val result = TnkCore.getServiceTask().getProductTotalPoint(session)
        when (result) {
            is ResultState.Success -> {
                // With a list sum of 350 and pnt_amt of 50, the total is 400.
                listPoint += (result.value as ValueObject).getInt("pnt_amt").toLong()
                TnkCore.getOffRepository().earnPointCPS = (result.value as ValueObject).getInt("pnt_amt")
            }
            is ResultState.Error -> {
                result.e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    TnkCore.getOffRepository().earnPoint = listPoint

    return listPoint
}
