/*
 * Holds a rating's company, serial number, required age limit and values, with a Moshi-generated
 * JSON adapter.
 */
package com.kakao.tv.player.model.rating

import com.kakao.tv.player.model.enums.AgeType
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Rating(
  val companyName: String?,
  val serialNumber: String?,
  val ageLimit: AgeType,
  val values: List<String>
)
