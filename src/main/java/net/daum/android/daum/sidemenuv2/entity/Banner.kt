package net.daum.android.daum.sidemenuv2.entity

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class Banner(
    val bgColor: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val url: String? = null,
)
