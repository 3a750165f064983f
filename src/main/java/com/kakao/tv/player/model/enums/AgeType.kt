/*
 * Age rating levels, each carrying a code string equal to its name.
 */
package com.kakao.tv.player.model.enums

enum class AgeType(val code: String) {
    ALL("ALL"),
    AGE_12("AGE_12"),
    AGE_15("AGE_15"),
    AGE_18("AGE_18"),
    AGE_19("AGE_19"),
    UNKNOWN("UNKNOWN"),
}
