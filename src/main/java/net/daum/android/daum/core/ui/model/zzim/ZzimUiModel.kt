package net.daum.android.daum.core.ui.model.zzim

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only constructor properties, so displayTitle is recomputed from title and url
 * when read back.
 */
@Parcelize
data class ZzimUiModel(
    val id: String,
    val url: String,
    val title: String,
    val date: Long,
    val thumbnailUrl: String,
    val originService: String,
    val channelName: String,
    val tags: List<String>,
    val createdTime: Long
) : Parcelable {

    // Falls back to the URL when the title is empty
    val displayTitle: String = title.ifEmpty { url }
}
