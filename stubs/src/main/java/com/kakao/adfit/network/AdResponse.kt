/*
 * Stand-in for the AdFit ad SDK's ad server answers (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.network

import com.kakao.adfit.ads.AdError
import com.kakao.adfit.nativead.AdItemData

sealed class AdResponse

class AdSuccessResponse(val id: String, val requestInfo: AdRequestInfo?, val ads: List<AdItemData>) : AdResponse()

class AdErrorResponse(val error: AdError, val message: String?, val requestInfo: AdRequestInfo?) : AdResponse()
