/*
 * Converts Extra to and from JSON with Moshi, reading the key nextInterval into
 * nextIntervalSeconds. fromJson records each of the four keys it sees as a cleared bit in a mask.
 * With all four present it calls Extra's constructor. Otherwise it passes that mask to the
 * defaults constructor, found by reflection and cached, so missing properties take Extra's
 * declared defaults. toJson writes the four keys back in a fixed order.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import com.squareup.moshi.internal.Util

class ExtraJsonAdapter(moshi: Moshi) : JsonAdapter<Extra>() {
    @Volatile
    private var constructorRef: Constructor<Extra>? = null

    /**
     * The index order of these keys drives the when branches in fromJson, and nextInterval is the
     * JSON name, not the property name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "nextInterval",
            "displayTitle",
            "totalCcuCount",
            "updateTime",
        )
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "nextIntervalSeconds")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayTitle")

    override fun fromJson(reader: JsonReader): Extra {
        var nextInterval = 0L
        reader.beginObject()
        var mask = -1
        // This starts at 0L, so a missing key still passes a non-null Long to the primitive long
        // parameter of the reflective call.
        var nextIntervalValue: Long? = nextInterval
        var displayTitle: String? = null
        var totalCcuCount: String? = null
        var updateTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    nextIntervalValue = longAdapter.fromJson(reader)
                    if (nextIntervalValue == null) {
                        // The arguments are the Kotlin property name followed by the JSON key, so
                        // the error names both.
                        throw Util.unexpectedNull("nextIntervalSeconds", "nextInterval", reader)
                    }
                    mask = mask and 1.inv()
                }

                1 -> {
                    displayTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    totalCcuCount = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    updateTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                else -> {}
            }
        }

        reader.endObject()

        // All properties were present, so the primary constructor can be used directly.
        if (mask == -16) {
            // Reached when mask is -16, which is -1 with the four low bits cleared.
            return Extra(
                nextIntervalSeconds = nextIntervalValue as Long,
                displayTitle = displayTitle,
                totalCcuCount = totalCcuCount,
                updateTime = updateTime,
            )
        }

        // Bits still set in the mask tell the synthetic constructor which defaults to apply.
        var ctor = constructorRef
        if (ctor == null) {
            ctor = Extra::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            )
            constructorRef = ctor
        }
        // Example: only nextInterval and updateTime give -1 and not 1 and not 8 = -10. Bits 1 and
        // 2 stay set, so displayTitle and totalCcuCount take their null defaults.
        return ctor.newInstance(
            nextIntervalValue,
            displayTitle,
            totalCcuCount,
            updateTime,
            mask,
            null,
        ) as Extra
    }

    override fun toJson(writer: JsonWriter, value_: Extra?) {
        // Null is passed to NullValueGuard.fail, and the method returns without writing anything.
        if (value_ == null) {
            NullValueGuard.fail(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
            return
        }
        val value = value_
        writer.beginObject()
        writer.name("nextInterval")
        longAdapter.toJson(writer, value.nextIntervalSeconds)
        writer.name("displayTitle")
        nullableStringAdapter.toJson(writer, value.displayTitle)
        writer.name("totalCcuCount")
        nullableStringAdapter.toJson(writer, value.totalCcuCount)
        writer.name("updateTime")
        nullableStringAdapter.toJson(writer, value.updateTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 27 is the length of the appended string.
        return buildString(27) { append("GeneratedJsonAdapter(Extra)") }
    }
}
