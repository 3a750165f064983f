/*
 * Converts Playlist to and from a flat JSON object of nine keys, all of them required. Three
 * shared adapters from Moshi handle the values: one for the two Long ids, one for the five strings
 * and one for the two Int counts. fromJson reads the keys in any order and rejects a null value as
 * soon as it is read. After the object closes, it rejects any key that never appeared. toJson
 * writes the nine keys in a fixed order.
 */
package com.kakao.tv.player.model

import unnamed.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Playlist>() {
    /**
     * The position of each name is the branch number its value is read under in fromJson, so name
     * 0 is playlistId and name 8 is ageLimit; this list and the when branches must change
     * together.
     */
    private val options =
        JsonReader.Options.of(
            "playlistId",
            "name",
            "videoCount",
            "thumbnailUrl",
            "videoUrl",
            "videoId",
            "videoType",
            "videoTitle",
            "ageLimit",
        )

    /**
     * Built for the primitive long, this adapter is shared by playlistId and videoId, although it
     * is requested under the first of those names only.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "playlistId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Shared by videoCount and ageLimit.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "videoCount")

    override fun toString(): String =
        StringPool.build(30, "GeneratedJsonAdapter(Playlist)")

    override fun fromJson(reader: JsonReader): Playlist {
        reader.beginObject()
        // Every local starts null so that, after the loop, null means the key never appeared,
        // since a JSON null is already rejected inside the loop.
        var playlistId: Long? = null
        var name: String? = null
        var videoCount: Int? = null
        var thumbnailUrl: String? = null
        var videoUrl: String? = null
        var videoId: Long? = null
        var videoType: String? = null
        var videoTitle: String? = null
        var ageLimit: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    // skipValue consumes a whole nested object or array, so an unknown key with a
                    // structured value does not throw the loop out of step.
                    reader.skipValue()
                }
                0 -> {
                    playlistId = longAdapter.fromJson(reader)
                    // A key present with a null value fails here with unexpectedNull, naming
                    // playlistId and the reader's position, rather than being treated as missing.
                    if (playlistId == null) {
                        throw Util.unexpectedNull("playlistId", "playlistId", reader)
                    }
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                2 -> {
                    videoCount = intAdapter.fromJson(reader)
                    if (videoCount == null) {
                        throw Util.unexpectedNull("videoCount", "videoCount", reader)
                    }
                }
                3 -> {
                    thumbnailUrl = stringAdapter.fromJson(reader)
                    if (thumbnailUrl == null) {
                        throw Util.unexpectedNull("thumbnailUrl", "thumbnailUrl", reader)
                    }
                }
                4 -> {
                    videoUrl = stringAdapter.fromJson(reader)
                    if (videoUrl == null) {
                        throw Util.unexpectedNull("videoUrl", "videoUrl", reader)
                    }
                }
                5 -> {
                    videoId = longAdapter.fromJson(reader)
                    if (videoId == null) {
                        throw Util.unexpectedNull("videoId", "videoId", reader)
                    }
                }
                6 -> {
                    videoType = stringAdapter.fromJson(reader)
                    if (videoType == null) {
                        throw Util.unexpectedNull("videoType", "videoType", reader)
                    }
                }
                7 -> {
                    videoTitle = stringAdapter.fromJson(reader)
                    if (videoTitle == null) {
                        throw Util.unexpectedNull("videoTitle", "videoTitle", reader)
                    }
                }
                8 -> {
                    ageLimit = intAdapter.fromJson(reader)
                    if (ageLimit == null) {
                        throw Util.unexpectedNull("ageLimit", "ageLimit", reader)
                    }
                }
            }
        }
        // The whole object is consumed before any missing-key error is raised.
        reader.endObject()
        // Missing keys are checked in constructor order, so only the first absent one is reported:
        // for input holding just playlistId and name, the error names videoCount.
        return Playlist(
            playlistId = playlistId ?: throw Util.missingProperty("playlistId", "playlistId", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            videoCount = videoCount ?: throw Util.missingProperty("videoCount", "videoCount", reader),
            thumbnailUrl = thumbnailUrl ?: throw Util.missingProperty("thumbnailUrl", "thumbnailUrl", reader),
            videoUrl = videoUrl ?: throw Util.missingProperty("videoUrl", "videoUrl", reader),
            videoId = videoId ?: throw Util.missingProperty("videoId", "videoId", reader),
            videoType = videoType ?: throw Util.missingProperty("videoType", "videoType", reader),
            videoTitle = videoTitle ?: throw Util.missingProperty("videoTitle", "videoTitle", reader),
            ageLimit = ageLimit ?: throw Util.missingProperty("ageLimit", "ageLimit", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Playlist?,
    ) {
        // The adapter itself never writes JSON null for a Playlist; a null here throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written through a non-null adapter, so the output always carries all
        // nine keys in the order of options.
        writer.beginObject()
        writer.name("playlistId")
        longAdapter.toJson(writer, value_.playlistId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("videoCount")
        intAdapter.toJson(writer, value_.videoCount)
        writer.name("thumbnailUrl")
        stringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("videoUrl")
        stringAdapter.toJson(writer, value_.videoUrl)
        writer.name("videoId")
        longAdapter.toJson(writer, value_.videoId)
        writer.name("videoType")
        stringAdapter.toJson(writer, value_.videoType)
        writer.name("videoTitle")
        stringAdapter.toJson(writer, value_.videoTitle)
        writer.name("ageLimit")
        intAdapter.toJson(writer, value_.ageLimit)
        writer.endObject()
    }
}
