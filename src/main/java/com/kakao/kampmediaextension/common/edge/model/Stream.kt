/*
 * Describes one stream's status, name, URL, protocol, profile and low-latency flag; Gson fills
 * lowLatency from the JSON key low_latency.
 */
package com.kakao.kampmediaextension.common.edge.model

import com.google.gson.annotations.SerializedName
import com.kakao.kampmediaextension.common.MediaProtocol

data class Stream(
    var status: String,
    var name: String,
    var url: String,
    var protocol: MediaProtocol,
    var profile: String,
    @SerializedName("low_latency")
    var lowLatency: Boolean
)
