/*
 * Parses and writes one settings group, a list of settings items plus a name, through Moshi. The
 * items list goes through a Moshi-built List adapter that hands each element to the adapter Moshi
 * has for SettingsItem. As in the sibling adapters, a bitmask of present keys decides between the
 * plain constructor and a cached reflective defaults constructor.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SettingsGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SettingsGroup>() {
    /**
     * The order fixes the when indices: 0 for items, 1 for name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items", "name")

    private val nullableListOfNullableSettingsItemAdapter: JsonAdapter<List<SettingsItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SettingsItem::class.java), emptySet(), "items")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<SettingsGroup>? = null

    override fun fromJson(reader: JsonReader): SettingsGroup {
        var items: List<SettingsItem>? = null
        var name: String? = null
        // Two bits are tracked; reading both keys clears them and leaves -4.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    items = nullableListOfNullableSettingsItemAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    i = i and 2.inv()
                }
            }
        }
        reader.endObject()
        // With only name present, i is -2, so bit 0 stays set and items falls back to its declared
        // default through the constructor below.
        if (i == -4) {
            return SettingsGroup(items, name)
        }
        var constructor = constructorRef
        if (constructor == null) {
            constructor = SettingsGroup::class.java.getDeclaredConstructor(
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The trailing null fills the marker parameter, which only distinguishes the synthetic
        // constructor's signature.
        return constructor.newInstance(items, name, i, null)
    }

    override fun toJson(writer: JsonWriter, value: SettingsGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        nullableListOfNullableSettingsItemAdapter.toJson(writer, value.items)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SettingsGroup)"
}
