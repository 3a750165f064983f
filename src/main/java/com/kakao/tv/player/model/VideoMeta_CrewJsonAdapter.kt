package com.kakao.tv.player.model

import unnamed.awb
import unnamed.fte
import unnamed.gub
import unnamed.iim
import unnamed.mm7
import unnamed.xpb
import unnamed.zwm

/**
 * Both lists are required. A missing key or an explicit null fails, so an empty object cannot be
 * read into a Crew.
 */
class VideoMeta_CrewJsonAdapter(moshi: fte) : xpb<VideoMeta.Crew>() {
    private val options: gub.a = gub.a.a("producerList", "castingList")
    /**
     * This one non-null list adapter serves both producerList and castingList. The name passed is
     * only its first user.
     */
    private val listOfStringAdapter: xpb<List<String>> = moshi.b(iim.d(List::class.java, String::class.java), mm7.Z, "producerList")

    override fun toString(): String = "GeneratedJsonAdapter(VideoMeta.Crew)"

    override fun toJson(writer: awb, value: VideoMeta.Crew?) {
            writer.run {
                value?.let {
                    m()
                    O("producerList")
                    listOfStringAdapter.toJson(this, value.producerList)
                    O("castingList")
                    listOfStringAdapter.toJson(this, value.castingList)
                    s()
                } ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
    }


    override fun fromJson(reader: gub): VideoMeta.Crew =
            run {
                var producerList: List<String>? = null
                var castingList: List<String>? = null

                reader.m()

                while (reader.u())
                    when (reader.d0(options)) {
                        -1 -> {
                            reader.g0()
                            reader.h0()
                        }
                        // A null value throws here at once. The check at construction catches only
                        // a key that never appeared.
                        0 -> {
                            producerList = listOfStringAdapter.fromJson(reader)
                            producerList
                                    ?: throw zwm.m("producerList", "producerList", reader)
                        }
                        1 -> {
                            castingList = listOfStringAdapter.fromJson(reader)
                            castingList
                                    ?: throw zwm.m("castingList", "castingList", reader)
                        }
                    }

                reader.o()

                // producerList is checked before castingList. An object missing both reports
                // producerList.
                VideoMeta.Crew(
                        producerList
                                ?: throw zwm.g("producerList", "producerList", reader),
                        castingList
                                ?: throw zwm.g("castingList", "castingList", reader))
            }
}
