/*
 * Reads and writes Abr as a JSON object holding one events list, delegating the elements to an
 * AbrEvent list adapter obtained from Moshi. Unknown names are skipped with their values. When
 * events is absent, Abr is built through its reflective default-argument constructor so the
 * declared default applies. toJson always writes the events name.
 */
package com.kakao.tv.player.model.stat

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AbrJsonAdapter(moshi: Moshi) : JsonAdapter<Abr>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events")

    private val nullableListOfAbrEventAdapter: JsonAdapter<List<AbrEvent>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                AbrEvent::class.java
            ), emptySet(), "events"
        )

    @Volatile
    private var constructorRef: Constructor<Abr>? = null

    override fun fromJson(reader: JsonReader): Abr {
        var events: List<AbrEvent>? = null
        reader.beginObject()
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    events = nullableListOfAbrEventAdapter.fromJson(reader)
                    // Assigning -2 is the same as clearing bit 1 of -1, the bit of the only
                    // defaulted property; an explicit JSON null still counts as present and yields
                    // a null list.
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The only property was read, so no defaults are needed
        if (mask == -2) {
            return Abr(events)
        }
        // Reached only when events never appeared, so the mask is still -1 and the constructor
        // uses the default; the constructor is cached for later calls.
        return (constructorRef ?: Abr::class.java.getDeclaredConstructor(
            List::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it })
            .newInstance(events, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Abr?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        nullableListOfAbrEventAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(25, "GeneratedJsonAdapter(Abr)")
    }
}
