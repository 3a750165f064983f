/*
 * Builds a sequence request URL by appending the caller's raw query string, unencoded, after the
 * configured host and path.
 */
package com.kakao.tv.shortform.data.usecase

import com.kakao.tv.net.usecase.UseCase
import com.kakao.tv.player.KakaoTVSDK

class SequenceByParamsUseCase : UseCase<String, String>() {

    override fun execute(param: String): String {
        val host = KakaoTVSDK.config.phaseData.katzHost
        return "$host/vapi/shorts/v3/sequence?$param"
    }
}
