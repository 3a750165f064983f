/*
 * Reads and writes TopKeywordsResult.Set as a JSON object whose only known field, item, holds a
 * list of keyword items. Unknown fields are skipped, and a repeated item field overwrites the
 * earlier list. A bitmask records whether item appeared, so the right constructor is chosen.
 */
package net.daum.android.daum.search.recommend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopKeywordsResult_SetJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopKeywordsResult.Set>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item")
    /**
     * The element type is TopKeywordItem, so each entry under item goes through the adapter moshi
     * supplies for it.
     */
    private val nullableListOfNullableTopKeywordItemAdapter: JsonAdapter<List<TopKeywordItem>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopKeywordItem::class.java), emptySet(),
        "items")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("TopKeywordsResult.Set").append(')')
    }

    override fun fromJson(reader: JsonReader): TopKeywordsResult.Set {
        var items: List<TopKeywordItem>? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    items = nullableListOfNullableTopKeywordItemAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // A group such as {"item": []} leaves the mask at 0xfffffffe and uses the plain
        // constructor. An empty group {} keeps -1, so bit 0 tells the constructor below to default
        // items to null.
        return if (mask0 == 0xfffffffe.toInt()) {
            TopKeywordsResult.Set(
                items = items
            )
        } else {
            val localConstructor: Constructor<TopKeywordsResult.Set> =
                this.constructorRef ?:
            TopKeywordsResult.Set::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                items,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null group. Otherwise the name item is always written, and a null items list is
     * passed to the list adapter.
     */
    override fun toJson(writer: JsonWriter, value_: TopKeywordsResult.Set?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("item")
        nullableListOfNullableTopKeywordItemAdapter.toJson(writer, value_.items)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<TopKeywordsResult.Set>? = null
}
