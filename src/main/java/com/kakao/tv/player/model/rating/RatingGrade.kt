/*
 * Lists the grades a rating category can take, from NONE through HIGH.
 */
package com.kakao.tv.player.model.rating

enum class RatingGrade {
  NONE,
  LOW,
  NORMAL,
  LOW_HIGH,
  MEDIUM_HIGH,
  HIGH
}
