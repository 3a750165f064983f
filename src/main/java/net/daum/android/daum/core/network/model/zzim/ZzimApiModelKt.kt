/*
 * Maps a saved-item payload to the domain model, turning missing strings into empty ones and
 * dropping null tags. The creation date is parsed to epoch milliseconds, or 0 if it is missing.
 */
package net.daum.android.daum.core.network.model.zzim

import android.annotation.SuppressLint
import java.time.Instant
import java.time.format.DateTimeFormatter
import net.daum.android.daum.core.common.utils.URLUtils
import net.daum.android.daum.core.model.zzim.ZzimModel

/**
 * createdTime comes from the caller, unlike date, which is parsed from the payload.
 */
fun ZzimApiModel.toZzimModel(createdTime: Long): ZzimModel {
    return ZzimModel(
        id = id.orEmpty(),
        url = url.orEmpty(),
        title = title.orEmpty(),
        date = createdAt?.toCreatedAt() ?: 0,
        thumbnailUrl = URLUtils.resolveUrl(url, thumbnailUrl).orEmpty(),
        originService = originService.orEmpty(),
        tags = tags?.filterNotNull() ?: emptyList(),
        createdTime = createdTime,
    )
}

@SuppressLint("NewApi")
private fun ZzimDateApiModel.toCreatedAt(): Long {
    // Any parse failure, such as a string not matching the pattern, yields 0.
    return try {
        // The trailing X requires a zone offset, which lets the parsed value resolve to an
        // Instant.
        Instant.from(
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX").parse(date.orEmpty())
        )?.toEpochMilli() ?: 0
    } catch (e: Throwable) {
        0
    }
}
