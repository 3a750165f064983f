/*
 * Rating record of company name, serial number, AgeType age limit and a list of string values.
 */
package com.kakao.tv.common.model.rating

import androidx.annotation.Keep
import com.kakao.tv.player.model.enums.AgeType

@Keep
class Rating(
    val companyName: String,
    val serialNumber: String,
    val ageLimit: AgeType,
    val values: List<String>
)
