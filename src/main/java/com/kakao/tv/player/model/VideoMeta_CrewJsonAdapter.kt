/*
 * Reads and writes VideoMeta.Crew, which holds two string lists, producerList and castingList, and
 * both are required. A single non-null list adapter serves both keys. On read, an explicit null
 * for either list throws at once, a missing key throws once the object is closed, and unknown keys
 * are skipped.
 */
package com.kakao.tv.player.model

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class VideoMeta_CrewJsonAdapter(moshi: Moshi) : JsonAdapter<VideoMeta.Crew>() {
    private val options: JsonReader.Options = JsonReader.Options.of("producerList", "castingList")
    /**
     * Typed as a non-null List<String>; it is shared by producerList and castingList even though
     * only the first name is passed.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "producerList")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Crew)"

    override fun toJson(writer: JsonWriter, value: VideoMeta.Crew?) {
            writer.run {
                // A null Crew throws instead of being written; use nullSafe() for nullable output.
                value?.let {
                    beginObject()
                    name("producerList")
                    listOfStringAdapter.toJson(this, value.producerList)
                    name("castingList")
                    listOfStringAdapter.toJson(this, value.castingList)
                    endObject()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    override fun fromJson(reader: JsonReader): VideoMeta.Crew =
            run {
                var producerList: List<String>? = null
                var castingList: List<String>? = null

                reader.beginObject()

                while (reader.hasNext())
                    when (reader.selectName(options)) {
                        -1 -> {
                            reader.skipName()
                            reader.skipValue()
                        }
                        0 -> {
                            producerList = listOfStringAdapter.fromJson(reader)
                            // An explicit "producerList": null throws here, naming the property
                            // and reader path.
                            producerList
                                    ?: throw Util.unexpectedNull("producerList", "producerList", reader)
                        }
                        1 -> {
                            castingList = listOfStringAdapter.fromJson(reader)
                            // Same rule for castingList: an explicit null is rejected immediately.
                            castingList
                                    ?: throw Util.unexpectedNull("castingList", "castingList", reader)
                        }
                    }

                reader.endObject()

                // For example, {"producerList":["a"]} reads fine but throws missingProperty for
                // castingList here. An empty array [] is accepted for either list.
                VideoMeta.Crew(
                        producerList
                                ?: throw Util.missingProperty("producerList", "producerList", reader),
                        castingList
                                ?: throw Util.missingProperty("castingList", "castingList", reader))
            }
}
