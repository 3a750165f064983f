/*
 * Holds an error payload (a required message plus optional code, detail, reference and extra info)
 * that can be parceled and read from JSON.
 */
package com.kakao.tv.shortform.data.exception

import android.os.Parcelable
import com.kakao.tv.player.model.AdditionalInfo
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@Parcelize
@JsonClass(generateAdapter = true)
data class ShortsError(
    val code: String?,
    val message: String,
    val detail: String?,
    val reference: String?,
    val additionalInfo: AdditionalInfo?
) : Parcelable {
}
