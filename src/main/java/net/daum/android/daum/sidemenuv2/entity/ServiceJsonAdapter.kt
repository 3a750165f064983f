/*
 * Serialises a Service as a JSON object with five string fields and one Boolean flag, and parses
 * it back. The key serviceKey is stored in the property named key, while the other keys keep their
 * property names. Reading fills six nullable locals, skips unknown names, and constructs Service
 * only after endObject succeeds, so a malformed object throws before any Service exists. Writing
 * emits the six keys in table order, including serviceKey for key.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Service>() {
    private val options: JsonReader.Options = JsonReader.Options.of(	"serviceKey",
        "title",
        "webLink",
        "appLink",
        "thumbnailUrl",
        "runByApp")
    /**
     * One string adapter is shared by serviceKey, title, webLink, appLink and thumbnailUrl; the
     * name passed here is only the field name given to the lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "key")
    /**
     * Boxed Boolean, so runByApp may be null when the key is absent or its value is JSON null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "runByApp")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("Service").append(')')
    }

    override fun fromJson(reader: JsonReader): Service {
        var key: String? = null
        var title: String? = null
        var webLink: String? = null
        var appLink: String? = null
        var thumbnailUrl: String? = null
        var runByApp: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the serviceKey entry of the options table, which is why the value
                // lands in key.
                0 -> key = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> webLink = nullableStringAdapter.fromJson(reader)
                3 -> appLink = nullableStringAdapter.fromJson(reader)
                4 -> thumbnailUrl = nullableStringAdapter.fromJson(reader)
                5 -> runByApp = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Service(
            key = key,
            title = title,
            webLink = webLink,
            appLink = appLink,
            thumbnailUrl = thumbnailUrl,
            runByApp = runByApp
        )
    }

    override fun toJson(writer: JsonWriter, value_: Service?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("serviceKey")
        nullableStringAdapter.toJson(writer, value_.key)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("webLink")
        nullableStringAdapter.toJson(writer, value_.webLink)
        writer.name("appLink")
        nullableStringAdapter.toJson(writer, value_.appLink)
        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)
        writer.name("runByApp")
        nullableBooleanAdapter.toJson(writer, value_.runByApp)
        writer.endObject()
    }
}
