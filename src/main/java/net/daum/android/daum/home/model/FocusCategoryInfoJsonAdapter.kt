/*
 * Converts FocusCategoryInfo to and from JSON with keys id and version. Reading records in a
 * bitmask which keys appeared. When both appeared it calls the constructor directly; otherwise it
 * calls Kotlin's default-argument constructor through reflection, so absent keys take their
 * declared defaults. That reflective constructor is looked up once and cached.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FocusCategoryInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FocusCategoryInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "version")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<FocusCategoryInfo>? = null
    override fun toString(): String = "GeneratedJsonAdapter(FocusCategoryInfo)"
    override fun fromJson(reader: JsonReader): FocusCategoryInfo {
        // Bits still set mark constructor parameters that keep their default values
        var localInt = -1
        var id: String? = null
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 marks id as supplied even when its JSON value is null, so an
                    // explicit null overrides the default.
                    localInt = localInt and 1.inv()
                }

                1 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    localInt = localInt and 2.inv()
                }
            }
        }
        reader.endObject()
        var constructorRef = this.constructorRef
        val i: FocusCategoryInfo
        // -1 with bits 0 and 1 cleared is -4, meaning both keys were read; if only id was read the
        // mask is -2, and version falls back to its default.
        if (localInt == -4) {
            i = FocusCategoryInfo(
                id = id,
                version = version
            )
        } else {
            if (constructorRef == null) {
                constructorRef = FocusCategoryInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                // The field is volatile, so other threads see the cached constructor; a concurrent
                // first call only repeats the same reflective lookup.
                this.constructorRef = constructorRef
            }
            // The trailing null fills the marker parameter, which sets the synthetic constructor's
            // signature apart from the primary one.
            i = constructorRef.newInstance(id, version, localInt, null)
        }
        return i
    }

    override fun toJson(writer: JsonWriter, focusCategoryInfo: FocusCategoryInfo?) {
        if (focusCategoryInfo == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, focusCategoryInfo.id)
        writer.name("version")
        nullableStringAdapter.toJson(writer, focusCategoryInfo.version)
        writer.endObject()
    }

}
