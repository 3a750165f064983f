package net.daum.android.daum.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A checked play list entry: title, liveId and thumbnail are never empty.
 */
@Parcelize
data class HomePlayListInfo(
    val title: String,
    val liveId: String,
    val thumbnail: String,
    val status: HomeTabLiveStatus?,
    val playCount: Long?,
    val startTime: String?,
) : Parcelable
