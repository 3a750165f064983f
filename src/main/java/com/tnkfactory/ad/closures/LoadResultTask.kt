/*
 * Runs a load, then passes the offerwall, request and listener to CalculateEarnPoint on success,
 * or the request and listener to DispatchFailure on error.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.TnkOfferwall
import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.rwd.TnkCore
import unnamed.TnkRequest

suspend fun loadResultTask(
    tnkOfferwall: TnkOfferwall,
    tnkRequest: TnkRequest?,
    listener: TnkResultListener?
) {
    TnkCore.load()
        .setOnSuccess(CalculateEarnPoint(
            tnkOfferwall, tnkRequest, listener
        ))
        .setOnError(DispatchFailure(
            tnkRequest, listener
        ))
        .execute()
}
