/*
 * Maps a NoticeResult to and from a JSON object holding a url string, an isNew flag and an items
 * array of Notice objects. Each key is decoded by its own nullable adapter taken from Moshi at
 * construction. The list adapter in turn relies on whatever adapter Moshi resolves for Notice, so
 * element parsing follows that adapter. Keys the table does not list are skipped, so extra fields
 * do not break parsing.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NoticeResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NoticeResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of(	"url",
        "isNew",
        "items")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "url")
    /**
     * The boxed Boolean class is requested rather than the primitive one, so a missing or JSON
     * null value can be held as null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isNew")
    /**
     * Built from a parameterized List-of-Notice type so Moshi can pick a collection adapter that
     * decodes each element as a Notice.
     */
    private val nullableListOfNullableNoticeAdapter: JsonAdapter<List<Notice?>?> =
        moshi.adapter<List<Notice?>?>(Types.newParameterizedType(List::class.java,
            Notice::class.java),
            emptySet(), "items")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("NoticeResult").append(')')
    }

    override fun fromJson(reader: JsonReader): NoticeResult {
        var url: String? = null
        var isNew: Boolean? = null
        var items: List<Notice?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = nullableStringAdapter.fromJson(reader)
                1 -> isNew = nullableBooleanAdapter.fromJson(reader)
                2 -> items = nullableListOfNullableNoticeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NoticeResult(
            url = url,
            isNew = isNew,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoticeResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("isNew")
        nullableBooleanAdapter.toJson(writer, value_.isNew)
        writer.name("items")
        nullableListOfNullableNoticeAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
