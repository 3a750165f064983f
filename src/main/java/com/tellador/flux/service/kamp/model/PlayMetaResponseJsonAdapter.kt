/*
 * Reads and writes PlayMetaResponse JSON with Moshi's streaming API, delegating each of the three
 * link fields to its own adapter obtained from the Moshi instance at construction. fromJson
 * matches names against the options table and skips unknown ones, so absent links stay null.
 * toJson emits the three keys in a fixed order.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlayMetaResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlayMetaResponse>() {
    /**
     * Position in this table is the index selectName returns, so reordering it requires changing
     * the when branches to match: clipLink 0, liveLink 1, kakaoLink 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clipLink", "liveLink",
        "kakaoLink")

    private val nullableClipLinkAdapter: JsonAdapter<ClipLink?> =
        moshi.adapter(ClipLink::class.java, emptySet(), "clipLink")

    private val nullableLiveLinkAdapter: JsonAdapter<LiveLink?> =
        moshi.adapter(LiveLink::class.java, emptySet(), "liveLink")

    private val nullableKakaoLinkAdapter: JsonAdapter<KakaoLink?> =
        moshi.adapter(KakaoLink::class.java, emptySet(), "kakaoLink")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("PlayMetaResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): PlayMetaResponse {
        var clipLink: ClipLink? = null
        var liveLink: LiveLink? = null
        var kakaoLink: KakaoLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"liveLink":{},"extra":1} yields a liveLink from its adapter, null clipLink
            // and kakaoLink, and extra skipped.
            when (reader.selectName(options)) {
                0 -> clipLink = nullableClipLinkAdapter.fromJson(reader)
                1 -> liveLink = nullableLiveLinkAdapter.fromJson(reader)
                2 -> kakaoLink = nullableKakaoLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come first so the reader consumes the unmatched name before
                    // discarding its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PlayMetaResponse(
            clipLink = clipLink,
            liveLink = liveLink,
            kakaoLink = kakaoLink,
        )
    }

    override fun toJson(writer: JsonWriter, value: PlayMetaResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With serializeNulls off, a null link's key is left out of the output.
        writer.beginObject()
        writer.name("clipLink")
        nullableClipLinkAdapter.toJson(writer, value.clipLink)
        writer.name("liveLink")
        nullableLiveLinkAdapter.toJson(writer, value.liveLink)
        writer.name("kakaoLink")
        nullableKakaoLinkAdapter.toJson(writer, value.kakaoLink)
        writer.endObject()
    }
}
