/*
 * Holds one push's fields; instanceId, serviceKey and alertType are typed models, and only message
 * may be null.
 */
package net.daum.android.daum.core.model.push

data class PushProcessingRequest(
    val isExpired: Boolean,
    val requireValidation: Boolean,
    val instanceId: PushInstanceId,
    val isPrivate: Boolean,
    val userId: String,
    val msgSeq: String,
    val serviceKey: PushServiceKeyModel,
    val alertType: PushAlertTypeModel,
    val message: String?,
)
