/*
 * Holds the template_msg field of a Gson-parsed response as raw, unparsed JSON.
 */
package com.kakao.tv.player.models.kakaoLink

import androidx.annotation.Keep

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
data class KakaoLinkResponse(
        @SerializedName("template_msg")
        val templateMsg: JsonElement? = null
)
