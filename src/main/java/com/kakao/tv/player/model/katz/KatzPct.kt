/*
 * Parcelable holder for one optional url string, defaulting to null.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class KatzPct(
    var url: String? = null
) : Parcelable
