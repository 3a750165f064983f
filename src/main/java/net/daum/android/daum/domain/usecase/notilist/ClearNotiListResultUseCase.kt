/*
 * Clears the notification list result held by NotificationRepository through a plain,
 * non-suspending call that returns nothing.
 */
package net.daum.android.daum.domain.usecase.notilist

import net.daum.android.daum.domain.repository.NotificationRepository

/**
 * 알림 리스트 결과 정보 초기화하는 UseCase
 */
class ClearNotiListResultUseCase(private val notificationRepository: NotificationRepository) {

    operator fun invoke() {
        notificationRepository.clearNotificationListResult()
    }
}
