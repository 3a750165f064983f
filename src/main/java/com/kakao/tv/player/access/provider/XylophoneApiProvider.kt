package com.kakao.tv.player.access.provider

import com.kakao.tv.player.access.BaseProvider
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.network.request.xml.XmlRequest
import com.kakao.tv.player.phase.PhaseManager

/**
   Xylophone 서버 프로바이더
 */
class XylophoneApiProvider constructor(requestQueue: RequestQueue) : BaseProvider(requestQueue) {
    override fun getHostName(): String? {
        return PhaseManager.getPhaseData().xylophoneHost
    }

    /**
     * XML 로드
     * @param requestUrl Url
     * @param bodyString POST 형식의 경우 Body 스트링
     * @param successCallback 성공시 콜백함수
     * @param failCallback 실패시 콜백함수
     */
    @JvmOverloads
    fun loadXylophoneVmapVast(
        requestUrl: String,
        bodyString: String,
        successCallback: Action1<String>? = null,
        failCallback: Action1<Throwable>? = null) {

        // Always POST, even when bodyString is empty. requestUrl is used as given and is not built
        // from getHostName.
        val httpRequest = HttpRequest.Builder(requestUrl).method("POST")
            .loggingType(0)
            .tag(getRequestTag())
            .bodyString(bodyString)
            .build()

        // 응답 본문 문자열을 성공 콜백에 전달
        val action = Action1<Response> { response ->
            successCallback?.call(response.bodyString)
        }

        // Only the body string reaches successCallback. With a null callback a successful response
        // is dropped, while failures still reach failCallback.
        addRequest(XmlRequest(httpRequest, action, failCallback))
    }
}
