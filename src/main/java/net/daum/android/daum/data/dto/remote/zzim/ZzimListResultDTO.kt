/*
 * Holds one page of saved items from JSON along with its paging data, both nullable.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZzimListResultDTO(
    @Json(name = "zzims") val zzims: List<ZzimDTO?>?,
    @Json(name = "paging") val paging: ZzimPageInfoDTO?,
)
