/*
 * Reads and writes TopKeywordItem as a JSON object with the fields keyword and url. fromJson reads
 * each known field through the shared nullable String adapter and skips any other field. A bitmask
 * records which fields appeared, and that mask decides how the item is built. toJson always writes
 * both names and passes null values to the same adapter.
 */
package net.daum.android.daum.search.recommend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopKeywordItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopKeywordItem>() {
    /**
     * The index order matters: selectName returns 0 for keyword and 1 for url, which matches the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("keyword", "url")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("TopKeywordItem").append(')')
    }

    override fun fromJson(reader: JsonReader): TopKeywordItem {
        var keyword: String? = null
        var url: String? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated name is read again and overwrites the earlier value; clearing the same
            // bit twice changes nothing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // With both fields present the mask is -1 with bits 0 and 1 cleared, 0xfffffffc, and the
        // plain constructor is used. With url missing the mask stays 0xfffffffe, and its set bit 1
        // makes the constructor below use the default for url.
        return if (mask0 == 0xfffffffc.toInt()) {
            TopKeywordItem(
                keyword = keyword,
                url = url
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<TopKeywordItem> = this.constructorRef ?:
            TopKeywordItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                keyword,
                url,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopKeywordItem?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, value_.keyword)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Looked up on first need and then reused. If two threads race, each finds an equivalent
     * constructor, so either stored value works.
     */
    @Volatile
    private var constructorRef: Constructor<TopKeywordItem>? = null
}
