/*
 * Stand-in for the AdFit ad SDK's JSON helper (an ad service: not rebuilt; README).
 */
package com.kakao.adfit.visibility

import org.json.JSONObject

object JsonMapUtil {
    /** The object's top-level names and values. */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> = json.keys().asSequence().associateWith { json.opt(it) }
}
