/*
 * Returns NotificationRepository.getNotificationList() unchanged. It is not a suspend function, so
 * callers can read the list without a coroutine.
 */
package net.daum.android.daum.domain.usecase.notilist

import net.daum.android.daum.domain.entity.notilist.NotiEntity
import net.daum.android.daum.domain.repository.NotificationRepository

/**
 * 알림 리스트를 반환하는 UseCase
 */
class GetNotiListUseCase(private val notificationRepository: NotificationRepository) {

    operator fun invoke(): List<NotiEntity> {
        return notificationRepository.getNotificationList()
    }
}
