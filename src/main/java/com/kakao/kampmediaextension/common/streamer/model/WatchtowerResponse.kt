/*
 * Generic response wrapper; every field is nullable, and response is untyped.
 */
package com.kakao.kampmediaextension.common.streamer.model

data class WatchtowerResponse(var success: Boolean?, var code: String?, var message: String?, var response: Any?)
