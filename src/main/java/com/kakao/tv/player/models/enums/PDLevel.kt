/*
 * Maps level codes to enum values by exact match.
 */
package com.kakao.tv.player.models.enums

enum class PDLevel(val code: String) {
    S("S"),
    A("A"),
    B("B"),
    C("C");

    companion object {
        fun convert(code: String?): PDLevel {
            if (code.isNullOrEmpty().not()) run find@ {
                values().forEach {
                    if (!(it.code == code)) return@forEach
                    return it
                }
            }

            // Null, empty or unmatched codes such as "D" all fall back to C.
            return C
        }
    }
}
