/*
 * Holds a push notification message as a serializable value, and every field in it is optional.
 */
package net.daum.android.daum.core.ui.model.push

import kotlinx.serialization.Serializable

/**
 * Fields missing from decoded input take these defaults: alertType 1, the other numbers 0, and the
 * rest null.
 */
@Serializable
data class PushNotiMessage(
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
)
