/*
 * Stand-in for the AdFit ad SDK's reader of native ads in an ad server response (an ad service: not rebuilt;
 * README). The stand-in service answers every request 'no ad' and sends no response body, so there is never an
 * ad to read: a body handed to it is refused.
 */
package com.kakao.adfit.nativead

import org.json.JSONException
import org.json.JSONObject

object NativeAdResponseMapper {
    @JvmStatic
    fun toAdItemData(body: JSONObject): AdItemData = throw JSONException("No native ad in a stand-in response.")
}
