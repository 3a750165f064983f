/*
 * Loads data including news and routes the outcome to the listener, through DispatchListSuccess on
 * success or DispatchErrorAsync on error.
 */
package com.tnkfactory.ad.closures

import com.tnkfactory.ad.TnkResultListener
import com.tnkfactory.ad.rwd.TnkCore
import unnamed.TnkRequest

suspend fun loadNewsResultTask(tnkRequest: TnkRequest?, listener: TnkResultListener) {
    TnkCore.loadWithNews()
        .setOnSuccess(
            DispatchListSuccess(
                tnkRequest,
                listener
            )
        )
        .setOnError(DispatchErrorAsync(tnkRequest, listener))
        .execute()
}
