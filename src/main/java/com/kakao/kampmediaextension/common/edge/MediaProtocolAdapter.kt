/*
 * Turns a JSON string into a MediaProtocol and falls back to UNKNOWN for a missing or unrecognised
 * value.
 */
package com.kakao.kampmediaextension.common.edge

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.kakao.kampmediaextension.common.MediaProtocol
import java.lang.reflect.Type

class MediaProtocolAdapter : JsonDeserializer<MediaProtocol> {
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        ctx: JsonDeserializationContext?
    ): MediaProtocol = try {
        val value: String? = element?.asString
        // uppercase maps "ll_hls" to LL_HLS. Text with no matching constant, such as "webrtc",
        // makes valueOf throw IllegalArgumentException, which yields UNKNOWN.
        if (value == null) MediaProtocol.UNKNOWN
        else MediaProtocol.valueOf(value.uppercase())
    } catch (e: IllegalArgumentException) {
        MediaProtocol.UNKNOWN
    }
}
