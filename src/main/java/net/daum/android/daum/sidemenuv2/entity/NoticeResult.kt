/*
 * Holds a serialized notice response; every field defaults to null when missing.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.Serializable

@Serializable
data class NoticeResult (
    val url: String? = null,
    val isNew: Boolean? = null,
    val items: List<Notice?>? = null
)
