/*
 * Nullable RatingGrade per content category (subject, dialogue, imitation, sexual, drug, fear,
 * violence), so any category may be absent.
 */
package com.kakao.tv.common.model.rating

import androidx.annotation.Keep
import com.kakao.tv.player.model.rating.RatingGrade

@Keep
class RatingValue(
    val subject: RatingGrade?,
    val dialogue: RatingGrade?,
    val imitation: RatingGrade?,
    val sexual: RatingGrade?,
    val drug: RatingGrade?,
    val fear: RatingGrade?,
    val violence: RatingGrade?
)
