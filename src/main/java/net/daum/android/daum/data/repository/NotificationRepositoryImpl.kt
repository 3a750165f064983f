/*
 * Repository that fetches the notification badge count from the remote data source and wraps it in
 * the domain result model.
 */
package net.daum.android.daum.data.repository

import javax.inject.Inject

import net.daum.android.daum.core.model.home.NotiBadgeCountResultModel
import net.daum.android.daum.core.network.datasource.NotificationRemoteDataSource
import net.daum.android.daum.domain.repository.NotificationRepository

class NotificationRepositoryImpl @Inject constructor(
    private val remoteDataSource: NotificationRemoteDataSource
) : NotificationRepository {

    override suspend fun getNotificationBadgeCount(): Result<NotiBadgeCountResultModel> {
        // Result.map only changes a success, so a failure passes through unchanged; a success with
        // a null badgeCount becomes 0.
        return remoteDataSource.getNotiBadgeCount()
            .map { NotiBadgeCountResultModel(it.badgeCount ?: 0) }
    }
}
