/*
 * Reads and writes the notification-list result JSON object with Moshi, mapping the keys
 * badgeCount, cards, context, more and visitedTs onto NotiListResultDTO. Each key gets a delegate
 * adapter built once from the Moshi instance in the constructor. fromJson collects values into
 * locals and builds the DTO at the end, while toJson writes every key in a fixed order. All five
 * values are nullable, so a missing or null key just leaves the property null.
 */
package net.daum.android.daum.data.dto.remote.notilist

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class NotiListResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotiListResultDTO>() {
    /**
     * Key order here is the index that selectName returns in fromJson, so reordering or inserting
     * a name must be matched in the when branches.
     */
    private val options: Options =
        Options.of(
            "badgeCount",
            "cards",
            "context",
            "more",
            "visitedTs",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "badgeCount",
        )
    /**
     * Decodes the cards array as a List of NotiDTO whose elements may themselves be null.
     */
    private val nullableListOfNullableNotiDTOAdapter: JsonAdapter<List<NotiDTO?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NotiDTO::class.java,
            ),
            emptySet(),
            "notiList",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "context",
        )
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(
            Boolean::class.javaObjectType,
            emptySet(),
            "hasMore",
        )
    private val nullableLongAdapter: JsonAdapter<Long?> =
        moshi.adapter(
            Long::class.javaObjectType,
            emptySet(),
            "visitedTs",
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): NotiListResultDTO {
        var badgeCount: Int? = null
        var notiList: List<NotiDTO?>? = null
        var context: String? = null
        var hasMore: Boolean? = null
        var visitedTs: Long? = null
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value because
        // each branch just reassigns.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> badgeCount = this.nullableIntAdapter.fromJson(reader)
                1 -> notiList = this.nullableListOfNullableNotiDTOAdapter.fromJson(reader)
                2 -> context = this.nullableStringAdapter.fromJson(reader)
                3 -> hasMore = this.nullableBooleanAdapter.fromJson(reader)
                4 -> visitedTs = this.nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key gives -1 and is skipped together with its value, so the
                    // reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return NotiListResultDTO(
            badgeCount = badgeCount,
            notiList = notiList,
            context = context,
            hasMore = hasMore,
            visitedTs = visitedTs,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: NotiListResultDTO?,
    ) {
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badgeCount")
        this.nullableIntAdapter.toJson(writer, dto.badgeCount)
        // notiList goes out under the key "cards" and hasMore under "more", matching the names
        // read in fromJson, so the output parses back through this adapter.
        writer.name("cards")
        this.nullableListOfNullableNotiDTOAdapter.toJson(writer, dto.notiList)
        writer.name("context")
        this.nullableStringAdapter.toJson(writer, dto.context)
        writer.name("more")
        this.nullableBooleanAdapter.toJson(writer, dto.hasMore)
        writer.name("visitedTs")
        this.nullableLongAdapter.toJson(writer, dto.visitedTs)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NotiListResultDTO)"
}
