/*
 * Reads and writes SisDataResult as a JSON object through Moshi. The constructor obtains one
 * delegate adapter per property from the Moshi instance. fromJson streams the object's keys, sends
 * each to its delegate by its index in the options table, and then builds the result. toJson
 * writes all seven keys in a fixed order. video, channel and _links are required and throw when
 * null or absent, while the other four accept both.
 */
package com.kakao.tv.sis.domain.model

import com.kakao.tv.player.model.VideoMeta
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SisDataResultJsonAdapter(moshi: Moshi) : JsonAdapter<SisDataResult>() {
    /**
     * The order of names fixes the indices 0–6 that selectName returns and that fromJson's
     * branches expect, so reordering one without the other sends values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("viewType", "video", "channel", "advertisement", "message", "loginInfo", "_links")
    private val nullableViewTypeAdapter: JsonAdapter<SisDataResult.ViewType>
    private val videoMetaAdapter: JsonAdapter<VideoMeta>
    private val sisChannelAdapter: JsonAdapter<SisChannel>
    private val nullableAdInfoAdapter: JsonAdapter<SisDataResult.AdInfo>
    private val nullableMessageAdapter: JsonAdapter<SisDataResult.Message>
    private val nullableLoginInfoAdapter: JsonAdapter<SisDataResult.LoginInfo>
    private val linksAdapter: JsonAdapter<SisDataResult.Links>

    init {
        // No qualifier annotations are passed, so Moshi returns its plain adapter for each type;
        // the last argument names the property for Moshi's error messages.
        val types = emptySet<Annotation>()
        nullableViewTypeAdapter = moshi.adapter(SisDataResult.ViewType::class.java, types, "viewType")
        videoMetaAdapter = moshi.adapter(VideoMeta::class.java, types, "video")
        sisChannelAdapter = moshi.adapter(SisChannel::class.java, types, "channel")
        nullableAdInfoAdapter = moshi.adapter(SisDataResult.AdInfo::class.java, types, "advertisement")
        nullableMessageAdapter = moshi.adapter(SisDataResult.Message::class.java, types, "message")
        nullableLoginInfoAdapter = moshi.adapter(SisDataResult.LoginInfo::class.java, types, "loginInfo")
        linksAdapter = moshi.adapter(SisDataResult.Links::class.java, types, "_links")
    }

    override fun toString() = buildString(35) { append("GeneratedJsonAdapter(SisDataResult)") }

    override fun fromJson(reader: JsonReader): SisDataResult {
        reader.beginObject()
        // Every slot starts null so that, after the loop, a key that never appeared can be told
        // apart and reported for required fields.
        var viewType: SisDataResult.ViewType? = null
        var video: VideoMeta? = null
        var channel: SisChannel? = null
        var advertisement: SisDataResult.AdInfo? = null
        var message: SisDataResult.Message? = null
        var loginInfo: SisDataResult.LoginInfo? = null
        var _links: SisDataResult.Links? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> viewType = nullableViewTypeAdapter.fromJson(reader)

                // An explicit JSON null for a required field throws at once via unexpectedNull,
                // e.g. {"video": null}; a key that is simply missing is caught later by
                // missingProperty.
                1 -> video = videoMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video", "video", reader)

                2 -> channel = sisChannelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel", "channel", reader)

                3 -> advertisement = nullableAdInfoAdapter.fromJson(reader)

                4 -> message = nullableMessageAdapter.fromJson(reader)

                5 -> loginInfo = nullableLoginInfoAdapter.fromJson(reader)

                6 -> _links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("_links", "_links", reader)
            }
        }

        reader.endObject()
        // Arguments are evaluated in order, so an object holding only viewType and video fails on
        // channel first, before _links is checked.
        return SisDataResult(
                viewType = viewType,
                video = video ?: throw Util.missingProperty("video", "video", reader),
                channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
                advertisement = advertisement,
                message = message,
                loginInfo = loginInfo,
                _links = _links ?: throw Util.missingProperty("_links", "_links", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SisDataResult?) {
        // The adapter itself rejects a null root; callers that may pass null must wrap it with
        // nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        // Every key is named even when its value is null; whether a null pair such as "viewType":
        // null actually appears depends on the delegate and on the writer's serializeNulls
        // setting.
        writer.name("viewType")
        nullableViewTypeAdapter.toJson(writer, value_.viewType)
        writer.name("video")
        videoMetaAdapter.toJson(writer, value_.video)
        writer.name("channel")
        sisChannelAdapter.toJson(writer, value_.channel)
        writer.name("advertisement")
        nullableAdInfoAdapter.toJson(writer, value_.advertisement)
        writer.name("message")
        nullableMessageAdapter.toJson(writer, value_.message)
        writer.name("loginInfo")
        nullableLoginInfoAdapter.toJson(writer, value_.loginInfo)
        writer.name("_links")
        linksAdapter.toJson(writer, value_._links)
        writer.endObject()
    }
}
