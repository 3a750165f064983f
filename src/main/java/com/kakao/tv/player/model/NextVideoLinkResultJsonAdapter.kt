/*
 * Reads and writes NextVideoLinkResult JSON with Moshi, passing the single videoLink field to a
 * VideoLink adapter taken from the Moshi instance. fromJson walks the object's names, keeps the
 * last videoLink it sees and skips every other name. toJson always writes the videoLink name, even
 * when its value is null.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NextVideoLinkResultJsonAdapter(moshi: Moshi) : JsonAdapter<NextVideoLinkResult>() {
    private val options = JsonReader.Options.of("videoLink")
    private val nullableVideoLinkAdapter = moshi.adapter<VideoLink?>(
        VideoLink::class.java, emptySet(), "videoLink"
    )

    override fun toString() = "GeneratedJsonAdapter(NextVideoLinkResult)"

    override fun fromJson(reader: JsonReader): NextVideoLinkResult {
        reader.beginObject()
        var videoLink: VideoLink? = null

        @Suppress("LoopToCallChain")
        while (reader.hasNext()) {
            // selectName gives the index of the name in options, so 0 means videoLink. If the key
            // never appears, videoLink stays null.
            when (reader.selectName(options)) {
                0 -> videoLink = nullableVideoLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return NextVideoLinkResult(videoLink)
    }

    override fun toJson(writer: JsonWriter, value_: NextVideoLinkResult?) {
        // The result itself may not be null; only the field inside it may be.
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        writer.beginObject()
        writer.name("videoLink")
        nullableVideoLinkAdapter.toJson(writer, value_.videoLink)
        writer.endObject()
    }
}
