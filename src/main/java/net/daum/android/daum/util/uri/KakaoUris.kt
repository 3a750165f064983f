/*
 * Holds the API hub base host (no scheme), picked once by the app's phase when ApiHub is first
 * used.
 */
package net.daum.android.daum.util.uri

import net.daum.android.daum.DaumPhase

object KakaoUris {

    object ApiHub {

        val baseUrl: String = when (DaumPhase.getPhase()) {
            DaumPhase.PRODUCTION -> "dapi.platform.example"
            DaumPhase.CBT -> "beta-dapi.platform.example"
            DaumPhase.SANDBOX -> "sandbox-dapi.platform.example"
        }
    }
}
