/*
 * Returns the Flow of NotiListResult that NotificationRepository exposes, with no mapping or
 * filtering, so collectors see the repository's emissions directly.
 */
package net.daum.android.daum.domain.usecase.notilist

import kotlinx.coroutines.flow.Flow
import net.daum.android.daum.domain.entity.notilist.NotiListResult
import net.daum.android.daum.domain.repository.NotificationRepository

/**
 * 알림 리스트 결과를 관찰하는 UseCase
 */
class ObserveNotiListResultUseCase(private val notificationRepository: NotificationRepository) {

    operator fun invoke(): Flow<NotiListResult> {
        return notificationRepository.observeNotificationListResult()
    }
}
