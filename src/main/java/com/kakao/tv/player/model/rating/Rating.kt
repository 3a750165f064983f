package com.kakao.tv.player.model.rating

import com.kakao.tv.player.model.enums.AgeType
import unnamed.jqb

/**
 * ageLimit and values must be present and non-null. companyName and serialNumber may be null.
 */
@jqb(generateAdapter = true)
class Rating(
  val companyName: String?,
  val serialNumber: String?,
  val ageLimit: AgeType,
  val values: List<String>
)
