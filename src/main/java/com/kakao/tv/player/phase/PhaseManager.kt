/*
 * Holds the process-wide deploy phase and the PhaseData built from it. Setting currentPhase
 * rebuilds PhaseData and copies the stored extraCode into it, so an extraCode set earlier survives
 * phase changes.
 */
package com.kakao.tv.player.phase

import com.kakao.tv.player.DeployPhase

object PhaseManager {

    private var deployPhase: DeployPhase = DeployPhase.current()
    @JvmStatic
    var phaseData: PhaseData = PhaseData(deployPhase)
        private set
    @JvmStatic
    var currentPhase: DeployPhase
        get() = deployPhase
        set(value) {
            deployPhase = value
            phaseData = PhaseData(value)
            // Without this line the fresh PhaseData would lose the extraCode.
            phaseData.extraCode = extraCode
        }

    private var extraCode: String = ""

    @JvmStatic
    fun setExtraCode(extraCode: String) {
        this.extraCode = extraCode
        phaseData.extraCode = extraCode
    }
}
