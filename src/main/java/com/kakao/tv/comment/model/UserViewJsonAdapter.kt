/*
 * Converts between JSON objects and UserView with Moshi, using a Long id and three strings: icon,
 * providerId and displayName. fromJson matches each key against a prebuilt Options table, so the
 * index from selectName picks the field to fill, and keys not in the table are skipped. All four
 * fields are required. An explicit JSON null fails at once through unexpectedNull, and a key that
 * never appears fails after the object closes through missingProperty. toJson writes the same four
 * names in a fixed order.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class UserViewJsonAdapter(moshi: Moshi) : JsonAdapter<UserView>() {
    /**
     * The index order here must match the branches in fromJson: "id" is 0, "icon" 1, "providerId"
     * 2 and "displayName" 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "icon", "providerId", "displayName")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    /**
     * One String adapter serves icon, providerId and displayName; the "icon" name passed here only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "icon")

    override fun toString(): String = StringPool.build(30, "GeneratedJsonAdapter(UserView)")

    override fun fromJson(reader: JsonReader): UserView {
        reader.beginObject()
        var id: Long? = null
        var icon: String? = null
        var providerId: String? = null
        var displayName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Unknown key: skip its name and value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, because each branch just reassigns
                // its local.
                0 -> id = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)
                2 -> providerId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("providerId", "providerId", reader)
                3 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayName", "displayName", reader)
            }
        }
        reader.endObject()
        // A local can still be null here only if its key never appeared, since explicit nulls
        // already threw inside the loop.
        return UserView(
            id ?: throw Util.missingProperty("id", "id", reader),
            icon ?: throw Util.missingProperty("icon", "icon", reader),
            providerId ?: throw Util.missingProperty("providerId", "providerId", reader),
            displayName ?: throw Util.missingProperty("displayName", "displayName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserView?) {
        if (value_ == null) {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("providerId")
        stringAdapter.toJson(writer, value_.providerId)
        writer.name("displayName")
        stringAdapter.toJson(writer, value_.displayName)
        writer.endObject()
    }
}
