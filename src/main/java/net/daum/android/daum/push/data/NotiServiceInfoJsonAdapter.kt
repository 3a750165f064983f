/*
 * Converts NotiServiceInfo to and from a JSON object whose keys "notiKey" and "use" feed the
 * properties notiKey and isUse. Each key that is read clears one bit in a mask. When the mask
 * shows both keys present, the plain constructor builds the result. Any other mask goes through
 * the Kotlin defaults constructor, found by reflection and cached in a volatile field after its
 * first use. toJson emits both keys in the same order every time.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotiServiceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<NotiServiceInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notiKey", "use")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "notiKey"
            )

    /**
     * Uses the boxed Boolean type so a JSON null can be read and written; the reflected
     * constructor signature below expects the same boxed type for isUse.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType, emptySet(), "isUse"
            )

    @Volatile
    private var constructorRef: Constructor<NotiServiceInfo>? = null

    override fun fromJson(reader: JsonReader): NotiServiceInfo? {
        var notiKey: String? = null
        var isUse: Boolean? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key makes selectName return -1: skipName consumes the name and skipValue
            // consumes the whole value, nested objects included, so parsing resumes at the next
            // key. A repeated key overwrites the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    notiKey = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    isUse = this.nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves -4. For example, {"use": true} alone leaves -3, with bit 1
        // still set, so notiKey takes its default.
        if (mask == -4) {
            return NotiServiceInfo(
                    notiKey = notiKey,
                    isUse = isUse
                    )
        }
        // The parameter types must match the primary constructor's in order, followed by Int and
        // the marker. If a property's type or order changes, this lookup throws on the first
        // object that lacks a key.
        val localConstructor: Constructor<NotiServiceInfo> = this.constructorRef
                ?: NotiServiceInfo::class.java.getDeclaredConstructor(
                        String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(notiKey, isUse, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: NotiServiceInfo?) {
        // Null is rejected rather than written; a caller that needs null output wraps the adapter
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("notiKey")
        this.nullableStringAdapter.toJson(writer, value.notiKey)
        writer.name("use")
        this.nullableBooleanAdapter.toJson(writer, value.isUse)
        writer.endObject()
    }

    override fun toString(): String {
        val str = StringBuilder(42).append("GeneratedJsonAdapter(").append("NotiServiceInfo")
        return str.append(')').toString()
    }
}
