/*
 * Converts PradaApiUser to and from a JSON object with the keys geoAgree, geoAgreeUrl and
 * adGeoAgree, all nullable strings handled by one shared string adapter. fromJson reads the object
 * once and clears one mask bit for each key it finds, then picks a constructor based on that mask.
 * toJson writes the three keys in a fixed order.
 */
package net.daum.android.daum.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PradaApiUserJsonAdapter(moshi: Moshi) : JsonAdapter<PradaApiUser>() {
    private val options: JsonReader.Options = JsonReader.Options.of("geoAgree", "geoAgreeUrl", "adGeoAgree")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "geoAgree")
    @Volatile private var constructorRef: Constructor<PradaApiUser>? = null

    override fun fromJson(reader: JsonReader): PradaApiUser {
        var geoAgree: String? = null
        var geoAgreeUrl: String? = null
        var adGeoAgree: String? = null
        // Every bit starts set, and the bits worth 1, 2 and 4 stand for geoAgree, geoAgreeUrl and
        // adGeoAgree.
        var mask = -1
        reader.beginObject()
        while (true) {
            if (!reader.hasNext()) break
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume an unknown name, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    geoAgree = nullableStringAdapter.fromJson(reader)
                    // A JSON null still clears the bit, because the key was present.
                    mask = mask and 1.inv()
                }
                1 -> {
                    geoAgreeUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    adGeoAgree = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()
        // A cleared bit marks a property read from JSON; when any is missing, the defaults constructor fills it in
        return if (mask == -8) {
            // When all three keys were read, -1 with the bits worth 1, 2 and 4 cleared is -8.
            PradaApiUser(geoAgree, geoAgreeUrl, adGeoAgree)
        } else {
            val constructorRef = this.constructorRef ?:
            PradaApiUser::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: if only geoAgree was read, the mask is -2, and the bits still set name the
            // parameters that take their defaults. The trailing null fills the marker parameter.
            constructorRef.newInstance(geoAgree, geoAgreeUrl, adGeoAgree, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: PradaApiUser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("geoAgree")
        nullableStringAdapter.toJson(writer, value.geoAgree)
        writer.name("geoAgreeUrl")
        nullableStringAdapter.toJson(writer, value.geoAgreeUrl)
        writer.name("adGeoAgree")
        nullableStringAdapter.toJson(writer, value.adGeoAgree)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PradaApiUser").append(')')
    }
}
