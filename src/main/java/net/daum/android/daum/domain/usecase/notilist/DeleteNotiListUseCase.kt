/*
 * Reloads notifications with refresh on and a page size of 20, then deletes each listed
 * notification in its own coroutine and returns the success count. Any failure becomes
 * Result.Error.
 */
package net.daum.android.daum.domain.usecase.notilist

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.repository.NotificationRepository

class DeleteNotiListUseCase(private val notificationRepository: NotificationRepository) {

    suspend operator fun invoke(): Result<Long> {
        var deletedCount = 0L
        try {
            when (val result = notificationRepository.loadNotifications(true, 20)) {
                is Result.Success -> {
                    val notifications = notificationRepository.getNotificationList()
                    if (notifications.isNotEmpty()) {
                        // 각 알림을 병렬로 삭제하고 성공한 개수를 센다
                        coroutineScope {
                            notifications.map {
                                // A failed delete throws here, which cancels the sibling launches.
                                // coroutineScope then rethrows the error, so the catch returns
                                // Result.Error and the partial count is discarded.
                                launch {
                                    when (val deleteResult = notificationRepository.deleteNotification(it.msgSeq)) {
                                        is Result.Success -> deletedCount++
                                        is Result.Error -> throw deleteResult.exception
                                    }
                                }
                            }
                        }
                    }
                    // This line runs only after coroutineScope has joined all children. An empty
                    // list gives Success(0).
                    return Result.Success(deletedCount)
                }

                is Result.Error -> throw result.exception
            }
        } catch (e: Exception) {
            return Result.Error(e)
        }
    }
}
