/*
 * Holds an optional grade for each content category; each of the seven defaults to null when not
 * given.
 */
package com.kakao.tv.player.model.rating

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RatingValue(
  val subject: RatingGrade? = null,
  val dialogue: RatingGrade? = null,
  val imitation: RatingGrade? = null,
  val sexual: RatingGrade? = null,
  val drug: RatingGrade? = null,
  val fear: RatingGrade? = null,
  val violence: RatingGrade? = null
)
