/*
 * Converts the instance refresh result between JSON and RefreshInstanceResult through Moshi, with
 * one adapter per value type shared among the properties of that type. fromJson matches six keys
 * and tracks in a bitmask which ones were present. It builds the object directly only when all six
 * appeared; otherwise it calls the reflective defaults constructor, looked up once and cached.
 * toJson writes the six keys in the same order as the options list.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class RefreshInstanceResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RefreshInstanceResult>() {
    /**
     * These indices drive the when branches below; the JSON names publicPushOn and personalPushOn
     * feed the properties isPublicPushOn and isPersonalPushOn.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "message",
        "instanceId",
        "publicPushOn",
        "personalPushOn",
        "userId",
        "intervalHr"
    )

    private val nullableResultMessageAdapter: JsonAdapter<ResultMessage?> =
        moshi.adapter(ResultMessage::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "instanceId")

    /**
     * Shared by both push flags, just as the string adapter is shared by instanceId and userId.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPublicPushOn")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "intervalHr")

    @Volatile
    private var constructorRef: Constructor<RefreshInstanceResult>? = null

    override fun fromJson(reader: JsonReader): RefreshInstanceResult {
        var message: ResultMessage? = null
        var instanceId: String? = null
        var isPublicPushOn: Boolean? = null
        var isPersonalPushOn: Boolean? = null
        var userId: String? = null
        var intervalHr: Int? = null
        // Six low bits, one per key in options order, start set and are cleared as keys are read.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    message = nullableResultMessageAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    instanceId = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    isPublicPushOn = nullableBooleanAdapter.fromJson(reader)
                    i = i and 4.inv()
                }

                3 -> {
                    isPersonalPushOn = nullableBooleanAdapter.fromJson(reader)
                    i = i and 8.inv()
                }

                4 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    i = i and 16.inv()
                }

                5 -> {
                    intervalHr = nullableIntAdapter.fromJson(reader)
                    i = i and 32.inv()
                }
            }
        }
        reader.endObject()
        // -64 means bits 0 to 5 are all cleared; a body with only message and instanceId leaves i
        // at -4, so the defaults path runs and the other four properties take their declared
        // defaults.
        if (i == -64) {
            return RefreshInstanceResult(
                message = message,
                instanceId = instanceId,
                isPublicPushOn = isPublicPushOn,
                isPersonalPushOn = isPersonalPushOn,
                userId = userId,
                intervalHr = intervalHr
            )
        }
        var constructor = constructorRef
        if (constructor == null) {
            // Parameter types must match the declaration order of the six properties, followed by
            // the int mask and the marker; nullable Boolean and Int use their boxed classes.
            constructor = RefreshInstanceResult::class.java.getDeclaredConstructor(
                ResultMessage::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // Arguments for unread keys are still passed as null, but the set mask bits make the
        // constructor use defaults in their place.
        return constructor.newInstance(message, instanceId, isPublicPushOn, isPersonalPushOn, userId, intervalHr, i, null as Any?)
    }

    override fun toJson(writer: JsonWriter, value: RefreshInstanceResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        nullableResultMessageAdapter.toJson(writer, value.message)
        writer.name("instanceId")
        nullableStringAdapter.toJson(writer, value.instanceId)
        // Property names are mapped back to the shorter JSON keys, so fromJson can read this
        // output.
        writer.name("publicPushOn")
        nullableBooleanAdapter.toJson(writer, value.isPublicPushOn)
        writer.name("personalPushOn")
        nullableBooleanAdapter.toJson(writer, value.isPersonalPushOn)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value.userId)
        writer.name("intervalHr")
        nullableIntAdapter.toJson(writer, value.intervalHr)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RefreshInstanceResult)"
    }
}
