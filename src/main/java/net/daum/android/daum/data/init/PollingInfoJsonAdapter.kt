/*
 * Converts JSON objects to PollingInfo and back with Moshi. The three durations share one boxed
 * Long adapter, so JSON nulls are allowed. fromJson clears a mask bit for each known name and
 * skips all others. A fully populated object goes straight to the constructor, and otherwise a
 * cached reflective default-arguments constructor fills in defaults.
 */
package net.daum.android.daum.data.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class PollingInfoJsonAdapter(
        moshi: Moshi
) : JsonAdapter<PollingInfo>() {

    /**
     * Volatile so the cached constructor is visible across threads; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PollingInfo>? = null

    /**
     * Index order sets the mask bits: dormancyDuration is bit 0, exitDuration bit 1 and
     * triggerInterval bit 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("dormancyDuration", "exitDuration", "triggerInterval")
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "dormancyDuration")

    override fun fromJson(reader: JsonReader): PollingInfo {
        reader.beginObject()
        // Each bit still set at the end marks a property that was absent from the JSON.
        var mask0 = -1
        var dormancyDuration: Long? = null
        var exitDuration: Long? = null
        var triggerInterval: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    dormancyDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    exitDuration = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    triggerInterval = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means the low three bits are clear and every duration was present. With only
        // triggerInterval present, the mask is -1 & ~4 = -5 and the defaults path is taken.
        if (mask0 == -8) {
            return PollingInfo(
                    dormancyDuration,
                    exitDuration,
                    triggerInterval
            )
        }
        // Absent properties take their default values through the synthetic default-arguments constructor.
        val localConstructor: Constructor<PollingInfo> = this.constructorRef
                ?: PollingInfo::class.java.getDeclaredConstructor(Long::class.javaObjectType, Long::class.javaObjectType,
                        Long::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(dormancyDuration, exitDuration, triggerInterval, mask0, null)
    }

    override fun toJson(writer: JsonWriter, info: PollingInfo?) {
        // A null value throws instead of being written, so nullable callers must wrap this adapter
        // with nullSafe().
        if (info == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dormancyDuration")
        nullableLongAdapter.toJson(writer, info.dormancyDuration)
        writer.name("exitDuration")
        nullableLongAdapter.toJson(writer, info.exitDuration)
        writer.name("triggerInterval")
        nullableLongAdapter.toJson(writer, info.triggerInterval)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PollingInfo)"
}
