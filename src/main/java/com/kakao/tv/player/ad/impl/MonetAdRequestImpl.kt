/*
 * Holds the inputs for one ad request and turns them into parsed ad data. Callers set either an ad
 * tag URL or a ready XML response string. A URL is fetched through MonetApiRequestProvider with
 * the optional parameters and headers. runRequest picks the source, the response text is parsed as
 * VAST or VMAP depending on its root element, and the result goes to the single registered
 * listener.
 */
package com.kakao.tv.player.ad.impl

import android.util.Xml

import com.kakao.tv.player.ad.MonetAdRequest
import com.kakao.tv.player.ad.model.VMapModel
import com.kakao.tv.player.ad.model.VastModel
import com.kakao.tv.player.ad.parser.VASTXmlParser
import com.kakao.tv.player.ad.parser.VMapParser
import com.kakao.tv.player.ad.provider.MonetApiRequestProvider
import com.kakao.tv.player.network.action.Action1
import com.kakao.tv.player.network.request.queue.RequestQueue
import com.kakao.tv.player.utils.PlayerLog

import java.io.StringReader

import org.xmlpull.v1.XmlPullParser

/**
 * 광고 요청에 대한 데이터 처리를 담당.
 */
internal class MonetAdRequestImpl(requestQueue: RequestQueue) :
    MonetAdRequest {

    interface OnMonetAdRequestListener {
        fun onError()

        // vast request
        fun onVastRequestComplete(vastModel: VastModel)

        fun onRequestComplete(vmapData: Map<String, VMapModel>)
    }

    // 광고태그
    private var adTagUrl: String? = null
    // 광고 VMAP 정보
    private var adsResponse: String? = null
    // 광고 request 헤더
    private var headers: Map<String, String>? = null
    // 광고 request 파라미터
    private var parameter: Map<String, String>? = null

    // 광고 콜백
    private var listener: OnMonetAdRequestListener? = null

    // 광고 정보를 가져오기 위한 API 클래스
    private var monetApiRequestProvider: MonetApiRequestProvider

    init {
        monetApiRequestProvider = MonetApiRequestProvider(requestQueue)
    }

    override fun setAdTagUrl(adTagUrl: String?) {
        this.adTagUrl = adTagUrl
    }

    override fun setAdsResponse(adsResponse: String?) {
        this.adsResponse = adsResponse
    }

    override fun setExtraHeaders(headers: Map<String, String>?) {
        this.headers = headers
    }

    override fun setExtraParameter(parameter: Map<String, String>?) {
        this.parameter = parameter
    }

    /**
     * Replaces any previous listener; with none set, results and errors are dropped.
     */
    fun addOnMonetAdRequestListener(listener: OnMonetAdRequestListener) {
        this.listener = listener
    }

    override fun runRequest() {
        when {
            // A non-empty tag URL wins; otherwise the stored response is parsed directly, and if
            // neither is set nothing happens.
            !adTagUrl.isNullOrEmpty() -> requestAds(adTagUrl)
            else -> readResponse(adsResponse)
        }
    }

    private fun requestAds(url: String?) {
        if (url.isNullOrEmpty()) return

        monetApiRequestProvider.requestAds(
            url,
            parameter,
            headers,
            object : Action1<String?>{
                override fun call(response: String?) {
                    readResponse(response)
                }
            },
            object : Action1<Throwable?>{
                override fun call(e: Throwable?) {
                    // Only a failed network request reports onError; failures while parsing are
                    // logged instead.
                    listener?.onError()
                }
            }
        )
    }

    private fun readResponse(response: String?) {
        if (response.isNullOrEmpty()) return

        // Both inputs are cleared once a response is accepted. A second runRequest with no new
        // setter call then finds an empty URL and an empty response and returns at the check
        // above.
        adsResponse = ""
        adTagUrl = ""

        val parser: XmlPullParser = Xml.newPullParser()

        try {
            parser.setInput(StringReader(response))
            // Advances from the document start to the first event so that name holds the root
            // element's tag.
            parser.next()

            // A VAST root yields one VastModel and a VMAP root yields a map of VMapModel; any
            // other root name gets no callback.
            when (parser.name) {
                "VAST" -> {
                    val vastParser = VASTXmlParser(response)
                    listener?.onVastRequestComplete(vastParser.parse())
                }
                "VMAP" -> {
                    val vmapParser = VMapParser(response)
                    listener?.onRequestComplete(vmapParser.parse())
                }
            }
        } catch (e: Exception) {
            // Parse exceptions are only logged, so the listener hears neither a result nor
            // onError.
            PlayerLog.e(e)
        }
    }
}
