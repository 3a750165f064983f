/*
 * Serializable side menu decoration data whose fields may each be absent and default to null.
 */
package net.daum.android.daum.home.model

import kotlinx.serialization.Serializable

@Serializable
data class SideMenuDeco(
    val version: String? = null,
    val type: String? = null,
    val id: String? = null,
)
