/*
 * Reads and writes SubKey, the per-keyword entry of a visual suggestion response, with the fields
 * highlighted, keyword, meta and metaCnt. Each value goes to a nested adapter: a list of integer
 * lists, a string, a list of Meta, and a nullable Int. Fields are tracked with set flags and
 * applied to a new SubKey only when present. Because of this, a missing metaCnt keeps the class
 * default of 0, while "metaCnt": null stores null. Writing always emits all four names, nulls
 * included, and rejects a null SubKey.
 */
package net.daum.android.daum.suggest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaskSuggestVisual_VisualSuggestResult_SubKeyJsonAdapter(moshi: Moshi) : JsonAdapter<TaskSuggestVisual.VisualSuggestResult.SubKey>() {
    /**
     * The names are listed in alphabetical order. Their positions 0 to 3 are the branch numbers in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("highlighted", "keyword", "meta", "metaCnt")

    /**
     * Int::class.javaObjectType is the boxed Integer type, so null numbers inside the inner lists
     * are allowed.
     */
    private val nullableListOfNullableListOfNullableIntAdapter: JsonAdapter<List<List<Int?>?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Int::class.javaObjectType)), emptySet(), "highlighted")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "keyword")

    /**
     * Elements of the meta list are read by whatever adapter moshi supplies for Meta.
     */
    private val nullableListOfNullableMetaAdapter: JsonAdapter<List<TaskSuggestVisual.VisualSuggestResult.Meta?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TaskSuggestVisual.VisualSuggestResult.Meta::class.java), emptySet(), "meta")

    /**
     * The boxed type lets metaCnt hold a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "metaCnt")

    override fun toString(): String = "GeneratedJsonAdapter(TaskSuggestVisual.VisualSuggestResult.SubKey)"

    override fun fromJson(reader: JsonReader): TaskSuggestVisual.VisualSuggestResult.SubKey {
        var highlighted: List<List<Int?>?>? = null
        var keyword: String? = null
        var meta: List<TaskSuggestVisual.VisualSuggestResult.Meta?>? = null
        // Starts as null here, but is copied to the result only when the key was present.
        // Otherwise the SubKey default of 0 is kept.
        var metaCnt: Int? = null
        // These flags separate an absent key from an explicit null, and only present keys
        // overwrite the defaults of the new SubKey.
        var highlightedIsSet = false
        var keywordIsSet = false
        var metaIsSet = false
        var metaCntIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    highlighted = nullableListOfNullableListOfNullableIntAdapter.fromJson(reader)
                    highlightedIsSet = true
                }
                1 -> {
                    keyword = nullableStringAdapter.fromJson(reader)
                    keywordIsSet = true
                }
                2 -> {
                    meta = nullableListOfNullableMetaAdapter.fromJson(reader)
                    metaIsSet = true
                }
                3 -> {
                    metaCnt = nullableIntAdapter.fromJson(reader)
                    metaCntIsSet = true
                }
                -1 -> {
                    // A name not in options has both its name and value skipped so that reading
                    // stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Built after the whole object is consumed. For example, {"keyword":"x"} gives keyword
        // "x", metaCnt 0, and null highlighted and meta.
        val result = TaskSuggestVisual.VisualSuggestResult.SubKey()
        if (highlightedIsSet) {
            result.highlighted = highlighted
        }
        if (keywordIsSet) {
            result.keyword = keyword
        }
        if (metaIsSet) {
            result.meta = meta
        }
        if (metaCntIsSet) {
            result.metaCnt = metaCnt
        }
        return result
    }

    override fun toJson(writer: JsonWriter, result: TaskSuggestVisual.VisualSuggestResult.SubKey?) {
        // A null SubKey throws here. To write null values, the adapter must be wrapped with
        // nullSafe.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("highlighted")
        nullableListOfNullableListOfNullableIntAdapter.toJson(writer, result.highlighted)
        writer.name("keyword")
        nullableStringAdapter.toJson(writer, result.keyword)
        writer.name("meta")
        nullableListOfNullableMetaAdapter.toJson(writer, result.meta)
        writer.name("metaCnt")
        nullableIntAdapter.toJson(writer, result.metaCnt)
        writer.endObject()
    }
}
