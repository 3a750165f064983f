/*
 * Maps a code string, case-insensitively, to one of four deployment phases, with Real for any
 * unknown code; current() passes "real" and so always returns Real.
 */
package com.kakao.tv.player

/**
 * 라이브러리 배포 환경
 */
enum class DeployPhase constructor(val code: String) {
    Alpha("alpha"),
    Sandbox("sandbox"),
    Beta("beta"),
    Real("real");

    companion object {

        /**
         * 코드 문자열에 맞는 배포 단계, 없으면 Real
         */
        fun convert(_value: String): DeployPhase {
            // E.g. "BETA" gives Beta; "dev" gives Real.
            val code = _value.lowercase()
            var phase: DeployPhase? = null
            for (it in DeployPhase.values()) {
                if (phase == null && it.code == code) {
                    phase = it
                }
            }
            phase?.let { return it } ?: return Real
        }

        fun current(): DeployPhase {
            return convert("real")
        }
    }
}
