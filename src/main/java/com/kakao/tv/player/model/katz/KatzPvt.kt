/*
 * Parcelable holder for an optional version string and an optional list of KatzPvtEvent entries.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KatzPvt(
    var version: String? = null,
    var events: List<KatzPvtEvent>? = null
) : Parcelable
