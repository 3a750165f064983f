/*
 * Holds a delete response's removed and reverted counts, each null when absent or null in JSON.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ZzimDeleteResultDTO(
    @Json(name = "removed") val removed: Int?,
    @Json(name = "reverted") val reverted: Int?,
)
