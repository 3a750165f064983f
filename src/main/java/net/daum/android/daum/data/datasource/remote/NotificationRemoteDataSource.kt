/*
 * Fetches the notification badge count remotely and wraps it as a model in a Result.
 */
package net.daum.android.daum.data.datasource.remote

import javax.inject.Inject
import net.daum.android.daum.domain.entity.home.NotiBadgeCountResultModel
import net.daum.android.daum.net.RoseBankServer

class NotificationRemoteDataSource @Inject constructor(
    private val roseBankService: RoseBankServer.RoseBankService
) {
    suspend fun getNotiBadgeCount(): Result<NotiBadgeCountResultModel> {
        // A null response or a null badge count gives 0; exceptions give a failed Result.
        return runCatching { roseBankService.fetchBadgeCount().let { NotiBadgeCountResultModel(it?.badgeCount ?: 0) } }
    }
}
