package com.kakao.kampmediaextension.common.log

import com.kakao.kampmediaextension.common.constant.PhaseConfig

class StatisticSender {

    /**
     * This init runs once, when StatisticSender is first initialized, so PhaseConfig is ready.
     */
    companion object {
        init {
            // initializes the phase configuration together with this class
            PhaseConfig.instance
        }
    }
}
