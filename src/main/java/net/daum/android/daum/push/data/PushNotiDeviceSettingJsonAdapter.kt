/*
 * Converts PushNotiDeviceSetting to and from a JSON object of six keys: two nullable strings,
 * three nullable booleans and a nested ServerMessage, each read through a Moshi adapter shared per
 * type. fromJson clears one mask bit for each key it sees, from value 1 for "instanceId" to 0x20
 * for "message". It uses the plain constructor only when all six keys appear. Otherwise it passes
 * the mask to the Kotlin defaults constructor, which it finds by reflection and keeps in a
 * volatile field. toJson writes the six keys back under the same names and in the same order.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.daum.android.daum.data.ServerMessage

class PushNotiDeviceSettingJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotiDeviceSetting>() {
    /**
     * Key "use" maps to isUse, "publicPushOn" to isPublicPushOn and "personalPushOn" to
     * isPersonalPushOn. The position of each key here is the selectName index matched below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instanceId", "notiKey", "use", "publicPushOn", "personalPushOn", "message")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "instanceId"
            )

    /**
     * One boxed-Boolean adapter serves all three flags, so each flag can be absent, true, false or
     * null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isUse"
            )

    /**
     * Nested objects are handed to this adapter, so the format rules for their inner keys live in
     * the ServerMessage adapter.
     */
    private val nullableServerMessageAdapter: JsonAdapter<ServerMessage?> = moshi.adapter(
        ServerMessage::class.java, emptySet(), "message"
            )

    @Volatile
    private var constructorRef: Constructor<PushNotiDeviceSetting>? = null

    override fun fromJson(reader: JsonReader): PushNotiDeviceSetting? {
        var instanceId: String? = null
        var notiKey: String? = null
        var isUse: Boolean? = null
        var isPublicPushOn: Boolean? = null
        var isPersonalPushOn: Boolean? = null
        var message: ServerMessage? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    instanceId = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    notiKey = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    isUse = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    isPublicPushOn = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    isPersonalPushOn = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    message = this.nullableServerMessageAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                -1 -> {
                    // An unknown key and its value are both skipped, so keys this class does not
                    // list are dropped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The six bits together make 0x3F, and -1 without them is -64. For example, JSON without
        // "message" stops at -32, with 0x20 still set, and takes the path below.
        if (mask == -64) {
            return PushNotiDeviceSetting(
                    instanceId = instanceId,
                    notiKey = notiKey,
                    isUse = isUse,
                    isPublicPushOn = isPublicPushOn,
                    isPersonalPushOn = isPersonalPushOn,
                    message = message
                    )
        }
        // The argument list mirrors the six properties in declaration order, then the Int mask and
        // the marker type. A property that is added, removed or retyped needs the same change
        // here, in options, in the mask bits and in toJson.
        val localConstructor: Constructor<PushNotiDeviceSetting> = this.constructorRef
                ?: PushNotiDeviceSetting::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Boolean::class.javaObjectType,
                        Boolean::class.javaObjectType, Boolean::class.javaObjectType, ServerMessage::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter, whose only role is to tell this
        // constructor apart from the primary one.
        return localConstructor.newInstance(
                instanceId, notiKey, isUse, isPublicPushOn, isPersonalPushOn, message, mask, null)
    }

    override fun toJson(writer: JsonWriter, setting: PushNotiDeviceSetting?) {
        if (setting == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, nulls included. Whether a null key actually appears in the
        // output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("instanceId")
        this.nullableStringAdapter.toJson(writer, setting.instanceId)
        writer.name("notiKey")
        this.nullableStringAdapter.toJson(writer, setting.notiKey)
        writer.name("use")
        this.nullableBooleanAdapter.toJson(writer, setting.isUse)
        writer.name("publicPushOn")
        this.nullableBooleanAdapter.toJson(writer, setting.isPublicPushOn)
        writer.name("personalPushOn")
        this.nullableBooleanAdapter.toJson(writer, setting.isPersonalPushOn)
        writer.name("message")
        this.nullableServerMessageAdapter.toJson(writer, setting.message)
        writer.endObject()
    }

    override fun toString(): String {
        val str = StringBuilder(47).append("GeneratedJsonAdapter(").append("PushNotiDeviceSetting")
        return str.append(')').toString()
    }
}
