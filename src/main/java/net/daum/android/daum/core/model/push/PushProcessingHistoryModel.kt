package net.daum.android.daum.core.model.push

/**
 * One processed push, as the push history keeps it: which message, for which service, when, the
 * notification settings at that time, and what became of it.
 */
data class PushProcessingHistoryModel(
    val messageId: String,
    val serviceKey: PushServiceKeyModel,
    val time: Long,
    val isSystemNotificationEnabled: Boolean,
    val isNotificationChannelEnabled: Boolean,
    val status: Status,
) {
    enum class Status {
        DROPPED_BY_PARSE_FAIL,
        DROPPED_BY_EXPIRED,
        DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT,
        DROPPED_BY_INVALID_PUSH_USER_ID,
        DROPPED_BY_ETIQUETTE_TIME,
        DROPPED_BY_UNKNOWN_ALERT_TYPE,
        SHOW_NOTIFICATION,
        NOTIFICATION_UI_ERROR,
    }
}
