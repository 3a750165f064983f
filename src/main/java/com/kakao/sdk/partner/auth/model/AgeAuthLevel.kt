/*
 * Two age-auth levels, which Gson reads and writes as the strings "10" and "20".
 */
package com.kakao.sdk.partner.auth.model

import com.google.gson.annotations.SerializedName

enum class AgeAuthLevel {
    @SerializedName("10")
    AUTH_LEVEL1,

    @SerializedName("20")
    AUTH_LEVEL2
}
