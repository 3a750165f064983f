/*
 * Decodes a Watchtower HTTP response body from JSON into a WatchtowerResponse, using a nested
 * parser that the sender creates once and keeps.
 */
package com.kakao.kampmediaextension.common.streamer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.kakao.kampmediaextension.common.http.HttpParser
import com.kakao.kampmediaextension.common.http.HttpResponse
import com.kakao.kampmediaextension.common.streamer.model.WatchtowerResponse

class WatchtowerSender {

    private val watchtowerParser = WatchtowerParser()

    inner class WatchtowerParser : HttpParser<WatchtowerResponse>() {

        // Built on first use; maps snake_case JSON keys onto camelCase fields.
        private val gson: Gson by lazy {
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .create()
        }

        override fun parse(response: HttpResponse): WatchtowerResponse {
            // The body bytes are decoded with the platform default charset before parsing.
            val jsonReader = JsonReader(String(response.body).reader())
            // use closes the reader whether decoding returns or throws.
            jsonReader.use { reader ->
                return gson.fromJson(reader, WatchtowerResponse::class.java)
            }
        }
    }

    companion object
}
