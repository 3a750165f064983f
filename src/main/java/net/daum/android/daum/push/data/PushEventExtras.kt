/*
 * Serializable push event extras, read from the keys c_id and c_title into id and title; every
 * field defaults to null.
 */
package net.daum.android.daum.push.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PushEventExtras(
    val notiKey: String? = null,
    @SerialName("c_id")
    val id: String? = null,
    @SerialName("c_title")
    val title: String? = null,
    val url: String? = null,
)
