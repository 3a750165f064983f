/*
 * Serializable notice entry whose fields default to null when absent.
 */
package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.Serializable

@Serializable
data class Notice(
    val url: String? = null,
    val title: String? = null
)
