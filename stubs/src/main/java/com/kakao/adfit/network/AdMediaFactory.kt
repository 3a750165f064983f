/*
 * Stand-in for the AdFit ad SDK's extra data of an ad response (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.network

/** The response's request details that an ad keeps. */
class AdMediaFactory(val requestInfo: AdRequestInfo?) {
    companion object {
        fun from(requestInfo: AdRequestInfo?) = AdMediaFactory(requestInfo)
    }
}
