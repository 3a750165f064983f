package com.kakao.tv.player.phase

import com.kakao.tv.player.DeployPhase

/**
 * The hosts that the player's requests go to in one deploy phase. Every host sits under
 * [serverHost], a setting that the app (or a test) points at the server it uses; by default the
 * stand-in server on this machine.
 */
class PhaseData(val phase: DeployPhase) {
    var extraCode: String = ""

    val klimtHost: String get() = serverHost
    val katzHost: String get() = serverHost
    val kakaoTVWebHost: String get() = serverHost
    val xylophoneHost: String get() = serverHost

    companion object {
        @JvmStatic
        var serverHost: String = "http://localhost:8089"
    }
}
