/*
 * Holds one age-authentication flag, read from the JSON key isAgeAuth and false by default.
 */
package com.kakao.tv.player.model.klimt

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeAuth(var isAgeAuth: Boolean = false)
