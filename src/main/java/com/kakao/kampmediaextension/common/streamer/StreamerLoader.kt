/*
 * Turns HTTP response bodies into streamer data: one nested parser decodes a JSON array of
 * HistoryInfo, the other a single CloseStatus object. Both read the body as text through a Gson
 * JsonReader and map snake_case keys onto camelCase fields. Loading the companion object also
 * initializes the phase configuration.
 */
package com.kakao.kampmediaextension.common.streamer

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import com.kakao.kampmediaextension.common.constant.PhaseConfig
import com.kakao.kampmediaextension.common.http.HttpParser
import com.kakao.kampmediaextension.common.http.HttpResponse
import com.kakao.kampmediaextension.common.streamer.model.CloseStatus
import com.kakao.kampmediaextension.common.streamer.model.HistoryInfo

class StreamerLoader {

    private val historyParser = HistoryParser()

    private val closeStatusParser = CloseStatusParser()

    inner class HistoryParser : HttpParser<Array<HistoryInfo>>() {

        // Built on first use, so a parser that never parses never creates its Gson.
        private val gson: Gson by lazy {
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .create()
        }

        override fun parse(response: HttpResponse): Array<HistoryInfo> {
            // String(bytes) decodes the body with the platform default charset.
            val jsonReader = JsonReader(String(response.body).reader())
            // use closes the reader on return and also when Gson throws on malformed JSON.
            jsonReader.use { reader ->
                return gson.fromJson(reader, Array<HistoryInfo>::class.java)
            }
        }
    }

    inner class CloseStatusParser : HttpParser<CloseStatus>() {

        private val gson: Gson by lazy {
            GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .serializeNulls()
                .create()
        }

        override fun parse(response: HttpResponse): CloseStatus {
            val jsonReader = JsonReader(String(response.body).reader())

            jsonReader.use { reader ->
                return gson.fromJson(reader, CloseStatus::class.java)
            }
        }
    }

    companion object {
        init {
            // initializes the phase configuration together with this class
            PhaseConfig.instance
        }
    }
}
