/*
 * Holds one mutable flag for age authentication, false unless given.
 */
package com.kakao.tv.player.models.klimt

import androidx.annotation.Keep

@Keep
data class AgeAuth @JvmOverloads constructor(
    var isAgeAuth: Boolean = false
)
