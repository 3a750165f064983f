/*
 * A Parcelable data class with optional name, time and type, each defaulting to null, whose JSON
 * adapter is generated by Moshi.
 */
package com.kakao.tv.player.model.qoe

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true) @Parcelize data class QoeEvent(

  val name: String? = null,

  val time: Int? = null,

  val type: String? = null
) : Parcelable
