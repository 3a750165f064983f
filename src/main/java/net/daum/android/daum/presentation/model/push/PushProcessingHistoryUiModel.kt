package net.daum.android.daum.presentation.model.push

import kotlinx.serialization.Serializable

/**
 * One push processing history as the CS screen lists it and as it goes, as JSON, into the CS info file.
 */
@Serializable
data class PushProcessingHistoryUiModel(
    val messageId: String,
    val serviceKeyName: String,
    val time: String,
    val isSystemNotificationEnabled: Boolean,
    val isNotificationChannelEnabled: Boolean,
    val type: Type,
) {
    @Serializable
    enum class Type {
        CODE1,
        CODE2,
        CODE3,
        CODE4,
        CODE5,
        CODE6,
        CODE7,
        CODE8,
    }
}
