/*
 * Maps age-rating codes to enum values.
 */
package com.kakao.tv.player.models.enums

enum class AgeType(val code: String) {

    ALL("ALL"),
    AGE_12("AGE_12"),
    AGE_15("AGE_15"),
    AGE_18("AGE_18"),
    AGE_19("AGE_19"),
    AGE_TYPE_UNKNOWN("AGE_TYPE_UNKNOWN");

    companion object {
        @JvmStatic
        fun convert(code: String?): AgeType {
            // Matching is exact and case-sensitive, so "AGE_15" yields AGE_15, while "age_15",
            // null or "" yield AGE_TYPE_UNKNOWN.
            if (code.isNullOrEmpty().not()) run find@ {
                values().forEach {
                    if (!(it.code == code)) return@forEach
                    return it
                }
            }

            return AGE_TYPE_UNKNOWN
        }
    }

}
