/*
 * Serializable tag entry; name and count default to null when absent.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class ZzimTagApiModel (
    val name: String? = null,
    val count: Int? = null
)
