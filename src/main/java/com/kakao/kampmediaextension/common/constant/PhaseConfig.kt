package com.kakao.kampmediaextension.common.constant

object PhaseConfig {

    /**
     * EdgeLoader uses this as the URL authority, so set it before loading.
     */
    @JvmStatic
    var host = ""

    /** This configuration itself: the senders read it to have the object initialised. */
    val instance: PhaseConfig
        get() = this

}
