/*
 * Logs an ad loader error code with a fixed Korean description. The code is truncated with toInt
 * before matching, and any code not listed falls to the default message.
 */
package com.kakao.tv.sis.bridge.viewer.original

import com.kakao.tv.tool.util.L

internal object SisFragmentAdErrorLogger : (Number) -> Unit {
    override fun invoke(code: Number) {
        L.log("adLoader-error: ${when (code.toInt()) {
            101 -> "필수 권한을 추가하지 않은 경우 전달되는 에러"
            501 -> "광고를 보여줄 수 없는 경우에 호출된다."
            601 -> "SDK 내부에서 발생된 에러이다. SDK 배포자에게 알려주어 처리되도록 해야한다."
            201 -> "AdFit으로부터 발급받은 유효한 client id가 없거나 틀린경우 전달되는 에러이다."
            202 -> "광고 요청 도중 전달되는 에러. 보통 일시적인 네트워크 오류일 경우 발생한다."
            301 -> "해당 애플리케이션에 유효하지 않은 광고가 수신된 경우 전달되는 에러."
            302 -> "광고는 정상적으로 요청했으나 광고서버에서 보내줄 광고가 없는 경우. (NO_AD)"
            1000 -> "타겟 인덱스가 잘못됐거나 NativeAdBinder 가 없습니다."
            1001 -> "이미지 타입이 아닌 광고가 내려왔습니다."
            else -> "알 수 없는 에러다."
        }}")
    }
}
