/*
 * Loads notifications through NotificationRepository, passing the refresh flag and page size
 * through unchanged. The Result carries only success or failure, not the items.
 */
package net.daum.android.daum.domain.usecase.notilist

import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.NotificationRepository

/**
 * 알림 리스트를 로드하는 UseCase
 */
class LoadNotiListUseCase(private val notificationRepository: NotificationRepository) {

    suspend operator fun invoke(refresh: Boolean, pageSize: Int): Result<Unit> =
        notificationRepository.loadNotifications(refresh, pageSize)
}
