/*
 * Decides whether an incoming push request is shown as a notification or dropped, returning the
 * first drop reason that applies. Checks run in a fixed order: expiry, logged-in account and user
 * id match, etiquette time, then alert type.
 */
package net.daum.android.daum.domain.usecase.push

import javax.inject.Inject
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.push.PushAlertTypeModel
import net.daum.android.daum.core.model.push.PushProcessingRequest
import net.daum.android.daum.core.model.push.PushProcessingResult

class ProcessPushNotificationUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val etiquetteTimeUseCase: IsEtiquetteTimeUseCase,
) {
    suspend fun process(request: PushProcessingRequest): PushProcessingResult {
        if (request.isExpired) {
            return PushProcessingResult.Dropped.EXPIRED
        }

        // When needCheckUser is false the account check is skipped entirely, and
        // enableCheckIdEnabled is never read.
        if (request.needCheckUser) {
            val loginAccount = userRepository.getLoginAccount()
                ?: return PushProcessingResult.Dropped.NOT_EXISTED_LOGGED_IN_ACCOUNT

            if (request.enableCheckIdEnabled) {
                val localUserId = loginAccount.userId
                // A blank local id or a blank prefix passes this check. For example, id "a" with
                // prefix "b" is dropped, while a null id with prefix "b" goes on.
                val partialPrefix = request.partialPrefix

                // Drop pushes addressed to a user other than the logged-in one
                if (!localUserId.isNullOrBlank() &&
                    partialPrefix.isNotBlank() &&
                    localUserId != partialPrefix
                ) {
                    return PushProcessingResult.Dropped.INVALID_PUSH_USER_ID
                }
            }
        }

        if (etiquetteTimeUseCase.isEtiquetteTime()) {
            return PushProcessingResult.Dropped.ETIQUETTE_TIME
        }

        // Only alert types outside these four reach NeedShowNotification.
        return when (request.alertType) {
            PushAlertTypeModel.SILENT_PUSH,
            PushAlertTypeModel.BADGE_ONLY,
            PushAlertTypeModel.NOTIFICATION_CENTER_ONLY,
            PushAlertTypeModel.UNKNOWN,
                -> PushProcessingResult.Dropped.UNKNOWN_ALERT_TYPE

            else -> PushProcessingResult.NeedShowNotification
        }
    }
}
