/*
 * Picks the server phases once, when the object initializes: production builds pin all three to
 * PRODUCTION, and other builds derive them from SandboxUtils.appPhase.
 */
package net.daum.android.daum.util

import com.kakao.sdk.partner.model.KakaoPhase
import net.daum.android.daum.BuildType
import net.daum.android.daum.DaumPhase
import net.daum.mf.login.LoginPhase

/**
 * - [loginPhase]는 로그인 라이브러리에서 사용하는 phase 값입니다.
 */
object DaumPhaseUtils {
    val phase = if (BuildType.isProduction) {
        DaumPhase.PRODUCTION
    } else {
        DaumPhase.fromName(SandboxUtils.appPhase)
    }

    val loginPhase: LoginPhase = if (BuildType.isProduction) {
        LoginPhase.PRODUCTION
    } else {
        // phase must stay declared first because this value and kakaoPhase read it; both are
        // matched by phase.value and fall back to PRODUCTION if fromName throws.
        runCatching { LoginPhase.fromName(phase.value) }
            .getOrDefault(LoginPhase.PRODUCTION)
    }

    val kakaoPhase: KakaoPhase = if (BuildType.isProduction) {
        KakaoPhase.PRODUCTION
    } else {
        runCatching { KakaoPhase.fromName(phase.value) }
            .getOrDefault(KakaoPhase.PRODUCTION)
    }
}
