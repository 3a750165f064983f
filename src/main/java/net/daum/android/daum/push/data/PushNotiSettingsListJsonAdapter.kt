/*
 * Reads and writes the push settings response through Moshi, passing each of its three properties
 * to an adapter obtained from the supplied Moshi instance. fromJson records in a bitmask which
 * keys appeared. When all three did, it uses the plain constructor. Otherwise it uses the
 * reflective defaults constructor, cached in constructorRef after the first lookup. toJson writes
 * the three names in a fixed order and rejects a null value.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PushNotiSettingsListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotiSettingsList>() {
    /**
     * selectName returns the index of the key in this list, so the when branches below depend on
     * this order; unknown keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("group", "message", "version")

    private val nullableListOfNullableSettingsGroupAdapter: JsonAdapter<List<SettingsGroup>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SettingsGroup::class.java), emptySet(), "group")

    private val nullableResultMessageAdapter: JsonAdapter<ResultMessage?> =
        moshi.adapter(ResultMessage::class.java, emptySet(), "message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "version")

    @Volatile
    private var constructorRef: Constructor<PushNotiSettingsList>? = null

    override fun fromJson(reader: JsonReader): PushNotiSettingsList {
        var group: List<SettingsGroup>? = null
        var message: ResultMessage? = null
        var version: String? = null
        // Every bit starts set, and reading a key clears its bit, so a key present with a JSON
        // null still counts as supplied.
        var i = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values, nested ones included, are skipped rather than
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    group = nullableListOfNullableSettingsGroupAdapter.fromJson(reader)
                    i = i and 1.inv()
                }

                1 -> {
                    message = nullableResultMessageAdapter.fromJson(reader)
                    i = i and 2.inv()
                }

                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    i = i and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 has exactly bits 0 to 2 cleared, meaning all three keys were read; if only group
        // arrived, i is -2 and the defaults path runs.
        if (i == -8) {
            return PushNotiSettingsList(group, message, version)
        }
        var constructor = constructorRef
        if (constructor == null) {
            constructor = PushNotiSettingsList::class.java.getDeclaredConstructor(
                List::class.java,
                ResultMessage::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }
        // The mask tells the Kotlin defaults constructor which arguments to replace with declared
        // defaults; set bits mark missing keys, which here become null.
        return constructor.newInstance(group, message, version, i, null as Any?)
    }

    override fun toJson(writer: JsonWriter, value: PushNotiSettingsList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("group")
        nullableListOfNullableSettingsGroupAdapter.toJson(writer, value.group)
        writer.name("message")
        nullableResultMessageAdapter.toJson(writer, value.message)
        writer.name("version")
        nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PushNotiSettingsList)"
}
