/*
 * Reads and writes a Notice as a JSON object with the keys url and title, both carried by one
 * nullable string adapter. fromJson fills local variables while scanning keys and builds the
 * Notice once the object is closed; toJson writes the two keys back in the same order.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoticeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notice>() {
    private val options: JsonReader.Options = JsonReader.Options.of(	"url",
        "title")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Notice").append(')')
    }

    override fun fromJson(reader: JsonReader): Notice {
        var url: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one; a key that
                // never appears leaves its field null.
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Notice(
            url = url,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: Notice?) {
        if (value_ == null) {
            // A null Notice itself is rejected here; only its fields may be null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
