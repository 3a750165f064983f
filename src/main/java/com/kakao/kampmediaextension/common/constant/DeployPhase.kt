/*
 * Deployment phases keyed by short lowercase codes, with a lookup that never fails and defaults to
 * Real.
 */
package com.kakao.kampmediaextension.common.constant

enum class DeployPhase(val code: String) {
    Alpha("alpha"),
    Sandbox("sandbox"),
    Cbt("cbt"),
    Real("real");

    companion object {
        /**
         * The match ignores case and stops at the first hit, so "CBT" gives Cbt. A null code or an
         * unmatched one such as "beta" leaves the default Real.
         */
        fun fromCode(code: String?): DeployPhase {
            var phase = DeployPhase.Real
            for (deployPhase in DeployPhase.values()) {
                if (deployPhase.code.equals(code, ignoreCase = true)) {
                    phase = deployPhase
                    break
                }
            }
            return phase
        }
    }
}
