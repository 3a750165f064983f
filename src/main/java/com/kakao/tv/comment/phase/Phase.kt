/*
 * Lists the phases, each paired with its lowercase code string.
 */
package com.kakao.tv.comment.phase

enum class Phase(private val code: String) {
    Real("real"),
    Beta("beta"),
    Cbt("cbt"),
    Sandbox("sandbox"),
    Alpha("alpha")
}
