/*
 * Deserializes optional removed and reverted counts; a missing field stays null.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class ZzimDeleteResultApiModel(
    val removed: Int? = null,
    val reverted: Int? = null
)
