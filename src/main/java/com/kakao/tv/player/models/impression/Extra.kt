/*
 * Holds extra live data parsed by Gson; the JSON key nextInterval fills nextIntervalSeconds.
 */
package com.kakao.tv.player.models.impression

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Extra(
  @SerializedName("nextInterval")
  val nextIntervalSeconds: Long = 0,
  val displayTitle: String? = null,
  val totalCcuCount: String? = null,
  val updateTime: String? = null
)
