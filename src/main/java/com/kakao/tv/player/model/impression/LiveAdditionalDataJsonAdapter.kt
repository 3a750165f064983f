/*
 * Reads and writes LiveAdditionalData as a JSON object through Moshi's streaming API. fromJson
 * skips unknown names and records in a bit mask which of the two fields appeared. That mask then
 * chooses between the plain constructor and a cached reflective constructor that applies Kotlin
 * defaults to absent fields.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LiveAdditionalDataJsonAdapter(moshi: Moshi) : JsonAdapter<LiveAdditionalData>() {

    /**
     * Each name's position is the index selectName returns in fromJson, and the mask bit cleared
     * for it is 1 shl that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "chattingGroupId",
        "reserveTime",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "chattingGroupId"
    )

    @Volatile
    private var constructorRef: Constructor<LiveAdditionalData>? = null

    override fun fromJson(reader: JsonReader): LiveAdditionalData {
        var chattingGroupId: String? = null
        var reserveTime: String? = null
        // All bits start set. chattingGroupId clears bit 0 and reserveTime clears bit 1, so -4
        // remains when both appear and -2 when only chattingGroupId does.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    chattingGroupId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    reserveTime = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                else -> {}
            }
        }
        reader.endObject()
        if (mask == -4) {
            return LiveAdditionalData(chattingGroupId, reserveTime)
        } else {
            // The constructor is resolved once and kept in the volatile field; two threads racing
            // here only repeat the same lookup.
            var localConstructor: Constructor<LiveAdditionalData>? = this.constructorRef
            val constructor: Constructor<LiveAdditionalData>
            if (localConstructor == null) {
                constructor = LiveAdditionalData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
                this.constructorRef = constructor
            } else {
                constructor = localConstructor
            }
            // For any argument whose mask bit is still set, the synthetic constructor ignores the
            // passed value and uses the declared default; the trailing null fills the
            // DefaultConstructorMarker slot.
            return constructor.newInstance(
                chattingGroupId,
                reserveTime,
                mask,
                null
            ) as LiveAdditionalData
        }
    }

    /**
     * Both names are always written, and null values are handed to the nullable string adapter.
     */
    override fun toJson(writer: JsonWriter, value_: LiveAdditionalData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("chattingGroupId")
        this.nullableStringAdapter.toJson(writer, value_.chattingGroupId)
        writer.name("reserveTime")
        this.nullableStringAdapter.toJson(writer, value_.reserveTime)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) { append("GeneratedJsonAdapter(LiveAdditionalData)") }
    }
}
