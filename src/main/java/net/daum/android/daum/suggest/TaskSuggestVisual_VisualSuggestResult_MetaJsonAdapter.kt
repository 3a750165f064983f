/*
 * Reads and writes the Meta object of a visual suggestion, with five string fields: collCode,
 * contKey, img, info and mq. Reading walks the object's names, maps each to an index through
 * options, and reads the value with one shared nullable string adapter. Names it does not know are
 * skipped together with their values. Each field is remembered with a flag showing that it
 * appeared. A new Meta then receives only those fields, so a missing key stays null by default and
 * an explicit null is assigned as null. Writing emits all five names in a fixed order, nulls
 * included, and throws on a null Meta.
 */
package net.daum.android.daum.suggest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TaskSuggestVisual_VisualSuggestResult_MetaJsonAdapter(moshi: Moshi) : JsonAdapter<TaskSuggestVisual.VisualSuggestResult.Meta>() {
    /**
     * The position of each name here is the index matched in fromJson. Reordering this list
     * without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("collCode", "contKey", "img", "info", "mq")

    /**
     * A single nullable string adapter reads and writes all five fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "collCode")

    override fun toString(): String = "GeneratedJsonAdapter(TaskSuggestVisual.VisualSuggestResult.Meta)"

    override fun fromJson(reader: JsonReader): TaskSuggestVisual.VisualSuggestResult.Meta {
        var collCode: String? = null
        var contKey: String? = null
        var img: String? = null
        var info: String? = null
        // Holds the mq value. Elsewhere it gives the query used by sub-suggestions after the
        // first.
        var matchQuery: String? = null
        // These flags record which keys appeared, so fields can be assigned only when the JSON
        // contained them.
        var collCodeIsSet = false
        var contKeyIsSet = false
        var imgIsSet = false
        var infoIsSet = false
        var matchQueryIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    collCode = nullableStringAdapter.fromJson(reader)
                    collCodeIsSet = true
                }
                1 -> {
                    contKey = nullableStringAdapter.fromJson(reader)
                    contKeyIsSet = true
                }
                2 -> {
                    img = nullableStringAdapter.fromJson(reader)
                    imgIsSet = true
                }
                3 -> {
                    info = nullableStringAdapter.fromJson(reader)
                    infoIsSet = true
                }
                4 -> {
                    matchQuery = nullableStringAdapter.fromJson(reader)
                    matchQueryIsSet = true
                }
                -1 -> {
                    // An unmatched name must be skipped along with its value, or the next name
                    // read would be out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The object is filled only after endObject, so a failure while reading produces no
        // partial Meta.
        val result = TaskSuggestVisual.VisualSuggestResult.Meta()
        if (collCodeIsSet) {
            result.collCode = collCode
        }
        if (contKeyIsSet) {
            result.contKey = contKey
        }
        if (imgIsSet) {
            result.img = img
        }
        if (infoIsSet) {
            result.info = info
        }
        if (matchQueryIsSet) {
            result.mq = matchQuery
        }
        return result
    }

    override fun toJson(writer: JsonWriter, result: TaskSuggestVisual.VisualSuggestResult.Meta?) {
        // A null Meta throws rather than writing JSON null. Callers that need nulls must wrap the
        // adapter with nullSafe.
        if (result == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("collCode")
        nullableStringAdapter.toJson(writer, result.collCode)
        writer.name("contKey")
        nullableStringAdapter.toJson(writer, result.contKey)
        writer.name("img")
        nullableStringAdapter.toJson(writer, result.img)
        writer.name("info")
        nullableStringAdapter.toJson(writer, result.info)
        writer.name("mq")
        nullableStringAdapter.toJson(writer, result.mq)
        writer.endObject()
    }
}
