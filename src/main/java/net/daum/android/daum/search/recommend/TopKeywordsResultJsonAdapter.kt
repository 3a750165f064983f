/*
 * Reads and writes TopKeywordsResult as a JSON object whose only known field, SearchWordBest,
 * holds a list of Set objects. fromJson skips other fields and uses a bitmask to track whether
 * SearchWordBest appeared, which picks the constructor. toJson rejects a null result; otherwise it
 * writes the field and passes a null list on to the list adapter.
 */
package net.daum.android.daum.search.recommend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TopKeywordsResultJsonAdapter(moshi: Moshi) :
    JsonAdapter<TopKeywordsResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("SearchWordBest")
    /**
     * Built from a List of TopKeywordsResult.Set, so each element is read and written with the
     * adapter moshi supplies for Set.
     */
    private val nullableListOfNullableSetAdapter: JsonAdapter<List<TopKeywordsResult.Set>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TopKeywordsResult.Set::class.java),
        emptySet(), "result")

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("TopKeywordsResult").append(')')
    }

    override fun fromJson(reader: JsonReader): TopKeywordsResult {
        var result: List<TopKeywordsResult.Set>? = null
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
                    result = nullableListOfNullableSetAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // When SearchWordBest is present, bit 0 is cleared, giving 0xfffffffe, and the plain
        // constructor is used. When it is absent, the mask stays -1, and the constructor below
        // fills result with its default of null.
        return if (mask0 == 0xfffffffe.toInt()) {
            TopKeywordsResult(
                result = result
            )
        } else {
            val localConstructor: Constructor<TopKeywordsResult> =
                this.constructorRef ?:
            TopKeywordsResult::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                result,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TopKeywordsResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("SearchWordBest")
        nullableListOfNullableSetAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * Cached after the first reflective lookup, which happens only on the path where
     * SearchWordBest is missing.
     */
    @Volatile
    private var constructorRef: Constructor<TopKeywordsResult>? = null
}
