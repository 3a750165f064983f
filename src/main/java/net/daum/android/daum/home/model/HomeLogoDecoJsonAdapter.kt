/*
 * Moshi adapter for HomeLogoDeco that reads and writes its single "thumbnailUrl" key. Bit 0 of a
 * mask records whether the key appeared. If it did, the plain constructor is called. Otherwise a
 * reflective default-filling constructor, cached in constructorRef, supplies the default.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HomeLogoDecoJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLogoDeco>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnailUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnailUrl")

    @Volatile
    private var constructorRef: Constructor<HomeLogoDeco>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HomeLogoDeco)"

    override fun fromJson(reader: JsonReader): HomeLogoDeco {
        var thumbnailUrl: String? = null

        // Cleared bits mark constructor parameters that were present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Only "thumbnailUrl" clears bit 0, so equality means the key was present, even with a
        // JSON null value. When it is absent, mask0 stays -1 and the synthetic constructor applies
        // the default of null. Both cases therefore yield a null URL.
        if (mask0 == 0xfffffffe.toInt()) {
            return HomeLogoDeco(thumbnailUrl)
        }
        // Missing parameters take their default values through the synthetic constructor.
        val localConstructor: Constructor<HomeLogoDeco> = this.constructorRef
            ?: HomeLogoDeco::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Arguments are the value, the mask as a primitive int, and null for the marker parameter.
        return localConstructor.newInstance(thumbnailUrl, mask0, null)
    }

    /**
     * Throws on null input; otherwise names the one key, passing a null URL on to the writer as a
     * null value.
     */
    override fun toJson(writer: JsonWriter, deco: HomeLogoDeco?) {
        if (deco == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, deco.thumbnailUrl)
        writer.endObject()
    }
}
