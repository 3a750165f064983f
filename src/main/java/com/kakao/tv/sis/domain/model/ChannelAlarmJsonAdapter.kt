/*
 * Moshi adapter that turns a JSON object into a ChannelAlarm and back, handing each field to a
 * nullable adapter taken from the supplied Moshi. Reading matches keys by their position in
 * options and leaves any absent key null. Writing emits the four keys in a fixed order.
 */
package com.kakao.tv.sis.domain.model

import com.kakao.tv.sis.domain.model.ChannelAlarm.Links
import com.kakao.tv.sis.domain.model.ChannelAlarm.Mode
import com.kakao.tv.sis.domain.model.ChannelAlarm.Type
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ChannelAlarmJsonAdapter(moshi: Moshi): JsonAdapter<ChannelAlarm>() {
    /**
     * This order fixes the indices 0 to 3 that selectName returns in fromJson, so the two lists
     * must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("_links", "type", "mode",
            "shouldHide")
    private val nullableLinksAdapter: JsonAdapter<Links?> = moshi.adapter<Links?>(Links::class.java,
            emptySet(), "_links")
    private val nullableTypeAdapter: JsonAdapter<Type?> = moshi.adapter<Type?>(Type::class.java,
            emptySet(), "type")
    private val nullableModeAdapter: JsonAdapter<Mode?> = moshi.adapter<Mode?>(Mode::class.java,
            emptySet(), "mode")
    /**
     * javaObjectType gives the boxed Boolean class, so the adapter can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
            emptySet(), "shouldHide")

    override fun toString(): String = "GeneratedJsonAdapter(ChannelAlarm)"

    override fun fromJson(reader: JsonReader): ChannelAlarm {
        var _links: Links? = null
        var type: Type? = null
        var mode: Mode? = null
        var shouldHide: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                0 -> _links = nullableLinksAdapter.fromJson(reader)
                1 -> type = nullableTypeAdapter.fromJson(reader)
                2 -> mode = nullableModeAdapter.fromJson(reader)
                3 -> shouldHide = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChannelAlarm(
                _links = _links,
                type = type,
                mode = mode,
                shouldHide = shouldHide
        )
    }

    /**
     * Throws on a null ChannelAlarm. A null field is instead passed to its adapter, and whether
     * that key then appears in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ChannelAlarm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("_links")
        nullableLinksAdapter.toJson(writer, value_._links)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value_.type)
        writer.name("mode")
        nullableModeAdapter.toJson(writer, value_.mode)
        writer.name("shouldHide")
        nullableBooleanAdapter.toJson(writer, value_.shouldHide)
        writer.endObject()
    }
}
