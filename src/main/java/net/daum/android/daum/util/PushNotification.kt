package net.daum.android.daum.util

import net.daum.android.daum.presentation.model.push.ShowNotificationRequestUiModel
import net.daum.android.daum.presentation.model.push.ShowNotificationResultUiModel
import net.daum.android.daum.push.PushServiceKeyUiModel

/**
 * 특정 Context에서 푸시를 보여주거나, 그 요청을 판별하는 기능
 */
internal interface PushNotification {

    /**
     * 어플리케이션 설정에서 푸시 알림 설정이 켜져 있는지 체크
     */
    fun isNotificationEnabled(): Boolean

    /**
     * 푸시 채널이 유효한지 체크
     */
    fun isServiceKeyValid(serviceKey: PushServiceKeyUiModel): Boolean
    /**
     * Must be called from a coroutine; success or failure comes back in the returned model.
     */
    suspend fun showNotification(model: ShowNotificationRequestUiModel): ShowNotificationResultUiModel
}
