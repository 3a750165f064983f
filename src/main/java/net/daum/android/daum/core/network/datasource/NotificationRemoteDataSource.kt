/*
 * Fetches the notification badge count from the rose bank service and wraps the outcome in a
 * Result.
 */
package net.daum.android.daum.core.network.datasource

import javax.inject.Inject

import net.daum.android.daum.core.network.model.home.NotiBadgeCountResultApiModel
import net.daum.android.daum.core.network.service.RoseBankService

class NotificationRemoteDataSource @Inject constructor(
    private val roseBankService: RoseBankService,
) {
    /**
     * Any exception from the service call becomes Result.failure rather than propagating to the
     * caller.
     */
    suspend fun getNotiBadgeCount(): Result<NotiBadgeCountResultApiModel> = runCatching {
        roseBankService.getNotiBadgeCount()
    }
}
