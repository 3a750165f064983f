package net.daum.android.daum.core.model.push

/**
 * Outcome of ProcessPushNotificationUseCase: the push is either dropped, with the reason, or its
 * notification is to be shown.
 */
sealed interface PushProcessingResult {
    enum class Dropped : PushProcessingResult {
        PARSE_FAIL,
        EXPIRED,
        NOT_EXISTED_LOGGED_IN_ACCOUNT,
        INVALID_PUSH_USER_ID,
        ETIQUETTE_TIME,
        UNKNOWN_ALERT_TYPE,
    }

    data object NeedShowNotification : PushProcessingResult
}
