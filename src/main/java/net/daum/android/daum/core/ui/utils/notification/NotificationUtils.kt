package net.daum.android.daum.core.ui.utils.notification

import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel

/**
 * Ids are kept in fixed ranges so that counting and cancelling can tell these notifications apart
 * from any others.
 */
object NotificationUtils {
    /** 일반 Notification 최대 유지 개수 */
    private const val GENERAL_NOTIFICATION_MAX = 19

    /** 일반 Notification 의 Id 영역 */
    private val generalIdRange = 0..19

    /** 시스템 Notification 의 Id 영역 */
    private val systemIdRange = 100..119

    private const val SYSTEM_NOTIFICATION_GROUP_ID = 10001

    private const val GENERAL_NOTIFICATION_GROUP_ID = 40000

    /** 그룹 요약 Notification 의 Id */
    private const val SYSTEM_GROUP_SUMMARY_ID = 1000001

    /** 개수 확인 대상 Notification Id 범위 */
    private val generalIdSet =
        buildSet {
            addAll(generalIdRange)
            addAll(systemIdRange)
            // The group ids count toward GENERAL_NOTIFICATION_MAX along with the two ranges.
            add(SYSTEM_NOTIFICATION_GROUP_ID)
            add(GENERAL_NOTIFICATION_GROUP_ID)
        }

    /** 개수 초과 시 취소 대상이 되는 Notification Id 범위 */
    private val excludedIdSet =
        buildSet {
            // This is generalIdSet without SYSTEM_NOTIFICATION_GROUP_ID, so that id is counted but
            // never cancelled. For example, 22 counted notifications give a cancelCount of 3, and
            // the 3 oldest by `when` are cancelled.
            addAll(generalIdRange)
            addAll(systemIdRange)
            add(GENERAL_NOTIFICATION_GROUP_ID)
        }

    /**
     * The summary posted in showNotification uses this same group key, which is what makes it head
     * the group.
     */
    fun createSystemGroupBuilder(context: Context): NotificationCompat.Builder =
        NotificationCompat.Builder(
            context,
            NotificationCategoryUiModel.SYSTEM.channelId,
        ).setGroup("SYSTEM_GROUP_KEY")

    /**
     * 특정 Notification Id 가 사용되지 않는지 여부
     * @param nm [NotificationManager]
     * @param baseId 확인 할 Notification 번호
     * @return 미사용 여부
     */
    fun isNotificationIdFree(nm: NotificationManager, baseId: Int): Boolean {
        // This is also true when nothing is active.
        return nm.activeNotifications
            .firstOrNull { it.id == baseId } == null
    }

    /**
     * 시스템 Notification 용 빈 Notification Id 찾기
     * @param nm [NotificationManager]
     */
    fun findFreeSystemId(nm: NotificationManager): Int {
        val freeIds = systemIdRange.toMutableSet()
        // Active ids outside the range are not in the set, so removing them changes nothing.
        nm.activeNotifications.forEach { freeIds.remove(it.id) }

        // The set keeps range order, so this is the lowest free id. It throws
        // NoSuchElementException when all of 100..119 are active.
        return freeIds.first()
    }

    /**
     * 일반 Notification 용 빈 Notification Id 찾기
     * @param nm [NotificationManager]
     */
    fun findFreeGeneralId(nm: NotificationManager): Int {
        val freeIds = generalIdRange.toMutableSet()
        nm.activeNotifications.forEach { freeIds.remove(it.id) }

        // This is the lowest free id in 0..19. It throws NoSuchElementException when all 20 are
        // active.
        return freeIds.first()
    }

    /**
     * Notification 개수가 허용치를 초과 하는 경우 오래된 순으로 삭제
     * @param nm [NotificationManager]
     */
    fun cancelExcessNotifications(nm: NotificationManager) {
        // 상태바에 현재 등록된 전체 Notification 목록
        val activeNotifications = nm.activeNotifications

        // 개수 확인 대상 Id 범위에 속한 것만 필터링 (0~19, 100~119 등)
        val generalNotifications = activeNotifications.filter { it.id in generalIdSet }

        // Notification 개수가 허용치 이하면 → 아무것도 하지 않음
        if (generalNotifications.size <= GENERAL_NOTIFICATION_MAX) return

        // 취소 대상 Id 범위 필터링 (0~19, 100~119, 40000)
        val notificationsToCancel = generalNotifications
            .filter { it.id in excludedIdSet }

        // 오래된 알림 순서(when 기준)로 정렬
        // - notification.when: 알림 게시 시간
        val sortedNotifications = notificationsToCancel.sortedBy { it.notification.`when` }

        // 허용치 초과분만 취소 대상으로 계산
        val cancelCount = generalNotifications.size - GENERAL_NOTIFICATION_MAX

        // 오래된 알림부터 cancel
        sortedNotifications
            .take(cancelCount)
            .forEach { sbn -> nm.cancel(sbn.id) }
    }

    /**
     * Notification 호출 함수
     * @param context [Context]
     * @param id Notification ID
     * @param notification Notification
     */
    fun showNotification(
        context: Context,
        id: Int,
        notification: android.app.Notification
    ) {
        // Without a NotificationManager, nothing is posted and no error is raised.
        val nm = context.getSystemService(NotificationManager::class.java) ?: return

        // 개별 Notification 등록
        nm.notify(id, notification)

        // 그룹 헤더 생성
        val group = createSystemGroupBuilder(context)
            .setGroupSummary(true)
            .setSmallIcon(R.drawable.ic_stat_notify)
            .build()

        // 그룹 헤더 등록
        nm.notify(SYSTEM_GROUP_SUMMARY_ID, group)
    }
}
