/*
 * Decides whether an incoming push should be shown by checking, in order, expiry, the logged-in
 * account for private pushes, the etiquette window and the alert type. The first failing check
 * returns its Dropped reason and skips the rest. Only a push that passes every check yields
 * NeedShowNotification.
 */
package net.daum.android.daum.core.domain.push

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.push.PushAlertTypeModel
import net.daum.android.daum.core.model.push.PushProcessingRequest
import net.daum.android.daum.core.model.push.PushProcessingResult

class ProcessPushNotificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val etiquetteTimeUseCase: IsEtiquetteTimeUseCase
) {

    suspend fun process(request: PushProcessingRequest): PushProcessingResult {

        // 유효기간 검사
        if (request.isExpired) {
            return PushProcessingResult.Dropped.EXPIRED
        }

        // 사용자 일치 검사
        if (request.isPrivate) {
            val lastLoginAccount = userRepository.getLastLoginAccountOrNull()
                ?: return PushProcessingResult.Dropped.NOT_EXISTED_LOGGED_IN_ACCOUNT

            val currentUserId = lastLoginAccount.userId
            // IDs are compared only when validation is required and both are non-blank, so a blank
            // ID on either side lets the push through.
            if (request.requireValidation && !currentUserId.isNullOrBlank() && request.userId.isNotBlank() && currentUserId != request.userId) {
                return PushProcessingResult.Dropped.INVALID_PUSH_USER_ID
            }
        }

        // 매너 모드 시간 체크: 현재 시간이 방해 금지 시간인지 확인하고, 차단 사유 반환
        val isMannerMode = etiquetteTimeUseCase.isEtiquetteTime()
        if (isMannerMode) {
            return PushProcessingResult.Dropped.ETIQUETTE_TIME
        }

        // Alert types not listed below fall to the else branch and are shown.
        return when (request.alertType) {
            // 실제 노출은 하지 않는 타입 및 알 수 없는 타입은 Drop 처리
            PushAlertTypeModel.SILENT_PUSH,
            PushAlertTypeModel.BADGE_ONLY,
            PushAlertTypeModel.NOTIFICATION_CENTER_ONLY,
            PushAlertTypeModel.UNKNOWN -> PushProcessingResult.Dropped.UNKNOWN_ALERT_TYPE

            else -> PushProcessingResult.NeedShowNotification
        }
    }
}
