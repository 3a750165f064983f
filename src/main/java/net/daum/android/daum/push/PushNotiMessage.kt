/*
 * Holds one push notification's fields as a serializable value, with every field nullable and
 * several given defaults when absent. isAlertExpired works out an expiry moment from the send time
 * and active duration and compares it with the clock. equals, hashCode and toString all cover the
 * same sixteen fields, so two messages with matching content count as equal.
 */
package net.daum.android.daum.push

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates the serializer, and properties with defaults may be missing from
 * the decoded input.
 */
@Serializable
class PushNotiMessage(
    val imageUrl: String? = null,
    val instanceId: String? = null,
    val message: String? = null,
    val msgSeq: Long? = 0,
    val notiKey: String? = null,
    val prop: Int? = 0,
    val title: String? = null,
    val userId: String? = null,
    val url: String? = null,
    val cmpnCd: String? = null,
    val bigIconUrl: String? = null,
    val alertType: Int? = 1,
    val backgroundFetchMode: Int? = 0,
    val sendingTimestamp: Long? = 0,
    val alertActiveSeconds: Long? = 0,
    val requireValidation: Boolean? = null
) {

    /**
     * Both sendingTimestamp and alertActiveSeconds are taken as seconds: sent at 1000 with 60
     * active seconds gives (1000 + 60) * 1000 = 1,060,000 ms.
     */
    fun isAlertExpired(): Boolean {
        // -1 means the alert never expires
        val expireTimeMillis = if (alertActiveSeconds != -1L) {
            ((sendingTimestamp ?: 0L) + (alertActiveSeconds ?: 0L)) * 1000L
        } else {
            // Zero makes the check below fail, so an alert marked -1 never reads as expired.
            0L
        }
        // Only a positive expiry moment already in the past counts; defaults of zero for both
        // fields give 0 and so never expire.
        return expireTimeMillis > 0L && expireTimeMillis < System.currentTimeMillis()
    }

    /**
     * Compares field by field in declaration order; two nulls in the same field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushNotiMessage) return false

        if (imageUrl != other.imageUrl) return false
        if (instanceId != other.instanceId) return false
        if (message != other.message) return false
        if (msgSeq != other.msgSeq) return false
        if (notiKey != other.notiKey) return false
        if (prop != other.prop) return false
        if (title != other.title) return false
        if (userId != other.userId) return false
        if (url != other.url) return false
        if (cmpnCd != other.cmpnCd) return false
        if (bigIconUrl != other.bigIconUrl) return false
        if (alertType != other.alertType) return false
        if (backgroundFetchMode != other.backgroundFetchMode) return false
        if (sendingTimestamp != other.sendingTimestamp) return false
        if (alertActiveSeconds != other.alertActiveSeconds) return false
        if (requireValidation != other.requireValidation) return false

        return true
    }

    /**
     * Folds the same fields as equals with the multiplier 31 and uses 0 for null, so equal
     * messages hash alike.
     */
    override fun hashCode(): Int {
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + (instanceId?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (msgSeq?.hashCode() ?: 0)
        result = 31 * result + (notiKey?.hashCode() ?: 0)
        result = 31 * result + (prop?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (cmpnCd?.hashCode() ?: 0)
        result = 31 * result + (bigIconUrl?.hashCode() ?: 0)
        result = 31 * result + (alertType?.hashCode() ?: 0)
        result = 31 * result + (backgroundFetchMode?.hashCode() ?: 0)
        result = 31 * result + (sendingTimestamp?.hashCode() ?: 0)
        result = 31 * result + (alertActiveSeconds?.hashCode() ?: 0)
        result = 31 * result + (requireValidation?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every field in declaration order, with nulls shown as null.
     */
    override fun toString(): String {
        return "PushNotiMessage(imageUrl=$imageUrl, instanceId=$instanceId, message=$message, msgSeq=$msgSeq, notiKey=$notiKey, prop=$prop, title=$title, userId=$userId, url=$url, cmpnCd=$cmpnCd, bigIconUrl=$bigIconUrl, alertType=$alertType, backgroundFetchMode=$backgroundFetchMode, sendingTimestamp=$sendingTimestamp, alertActiveSeconds=$alertActiveSeconds, requireValidation=$requireValidation)"
    }
}
