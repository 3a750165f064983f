/*
 * Reads and writes VisualSuggestResult as a JSON object with the keys q, subkeys and tltm. Reading
 * matches each name against options by index and delegates each value to a nested adapter. Unknown
 * names are skipped. After the object closes, a new instance is filled with only the fields that
 * appeared, so absent keys keep the class defaults while explicit nulls overwrite them. Writing
 * always emits all three names, nulls included, and rejects a null result.
 */
package net.daum.android.daum.suggest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TaskSuggestVisual_VisualSuggestResultJsonAdapter(moshi: Moshi) : JsonAdapter<TaskSuggestVisual.VisualSuggestResult>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns, so it must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("q", "subkeys", "tltm")

    /**
     * A single nullable string adapter serves both q and tltm.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "q")

    /**
     * Parses subkeys as a list whose elements are each handled by whatever adapter moshi supplies
     * for SubKey.
     */
    private val nullableListOfNullableSubKeyAdapter: JsonAdapter<List<TaskSuggestVisual.VisualSuggestResult.SubKey?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, TaskSuggestVisual.VisualSuggestResult.SubKey::class.java), emptySet(), "subkeys")

    override fun toString(): String = "GeneratedJsonAdapter(TaskSuggestVisual.VisualSuggestResult)"

    override fun fromJson(reader: JsonReader): TaskSuggestVisual.VisualSuggestResult {
        var query: String? = null
        var subkeys: List<TaskSuggestVisual.VisualSuggestResult.SubKey?>? = null
        var titleTerm: String? = null
        // These flags tell a missing key apart from one explicitly set to null. Only keys that
        // were present are assigned to the result.
        var queryIsSet = false
        var subkeysIsSet = false
        var titleTermIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    query = nullableStringAdapter.fromJson(reader)
                    queryIsSet = true
                }
                1 -> {
                    subkeys = nullableListOfNullableSubKeyAdapter.fromJson(reader)
                    subkeysIsSet = true
                }
                2 -> {
                    titleTerm = nullableStringAdapter.fromJson(reader)
                    titleTermIsSet = true
                }
                -1 -> {
                    // selectName returns -1 for a name not in options. Both the name and its value
                    // must be consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The instance is created only after the whole object is read, and then gets just the
        // fields that were seen.
        val result = TaskSuggestVisual.VisualSuggestResult()
        if (queryIsSet) {
            result.q = query
        }
        if (subkeysIsSet) {
            result.subkeys = subkeys
        }
        if (titleTermIsSet) {
            result.tltm = titleTerm
        }
        return result
    }

    override fun toJson(writer: JsonWriter, result: TaskSuggestVisual.VisualSuggestResult?) {
        // A null value throws here. Writing nullable values needs the adapter wrapped with
        // nullSafe.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("q")
        nullableStringAdapter.toJson(writer, result.q)
        writer.name("subkeys")
        nullableListOfNullableSubKeyAdapter.toJson(writer, result.subkeys)
        writer.name("tltm")
        nullableStringAdapter.toJson(writer, result.tltm)
        writer.endObject()
    }
}
