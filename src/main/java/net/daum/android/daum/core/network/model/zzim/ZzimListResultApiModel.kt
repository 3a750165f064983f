/*
 * Deserializes a nullable list of nullable zzim entries and optional paging info.
 */
package net.daum.android.daum.core.network.model.zzim

import kotlinx.serialization.Serializable

@Serializable
data class ZzimListResultApiModel(
    val zzims: List<ZzimApiModel?>? = null,
    val paging: ZzimPageInfoApiModel? = null
)
