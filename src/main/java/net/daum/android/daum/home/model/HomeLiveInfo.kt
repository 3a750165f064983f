/*
 * Parcelable bundle of one live item: identifier, live type, index, play list and closed flag.
 */
package net.daum.android.daum.home.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeLiveInfo(
    val homeLiveId: String,
    val type: HomeTabLiveType,
    val index: Int,
    val playList: List<HomePlayListInfo>,
    val isClosed: Boolean,
) : Parcelable
