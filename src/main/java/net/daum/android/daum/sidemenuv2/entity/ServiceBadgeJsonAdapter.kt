/*
 * Translates a ServiceBadge to and from a JSON object of three integer counts. The JSON keys zzim,
 * mail and cafe differ from the Kotlin property names. The mapping lives in two places: the
 * options table with the when branches for reading, and the literal names in toJson for writing. A
 * renamed key must therefore be changed in both places.
 */
package net.daum.android.daum.sidemenuv2.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceBadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceBadge>() {
    private val options: JsonReader.Options = JsonReader.Options.of(	"zzim",
        "mail",
        "cafe")
    /**
     * The boxed Integer class lets an absent or JSON null count stay null instead of failing; one
     * adapter serves all three counts.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "zzimCount")

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ServiceBadge").append(')')
    }

    override fun fromJson(reader: JsonReader): ServiceBadge {
        var zzimCount: Int? = null
        var mailCount: Int? = null
        var cafeCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers follow the options table: 0 is zzim, 1 is mail, 2 is cafe.
                0 -> zzimCount = nullableIntAdapter.fromJson(reader)
                1 -> mailCount = nullableIntAdapter.fromJson(reader)
                2 -> cafeCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ServiceBadge(
            zzimCount = zzimCount,
            mailCount = mailCount,
            cafeCount = cafeCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServiceBadge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zzim")
        nullableIntAdapter.toJson(writer, value_.zzimCount)
        writer.name("mail")
        nullableIntAdapter.toJson(writer, value_.mailCount)
        writer.name("cafe")
        nullableIntAdapter.toJson(writer, value_.cafeCount)
        writer.endObject()
    }
}
