/*
 * Converts ZzimListResultDTO to and from a JSON object with the keys zzims and paging. Each value
 * goes to an adapter fetched from the Moshi instance when this adapter is built. Other keys are
 * skipped, and a missing key leaves its property null.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated adapter for JSON to/from [ZzimListResultDTO].
 */
public class ZzimListResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZzimListResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "zzims",
        "paging",
    )

    /**
     * Each array element is parsed by whichever adapter Moshi supplies for ZzimDTO, so item
     * parsing follows that adapter's rules, including its handling of absent keys.
     */
    private val nullableListOfNullableZzimDTOAdapter: JsonAdapter<List<ZzimDTO?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ZzimDTO::class.java,
            ),
            emptySet(),
            "zzims"
        )

    /**
     * Resolved once here. Paging objects are parsed entirely by this delegate.
     */
    private val nullableZzimPageInfoDTOAdapter: JsonAdapter<ZzimPageInfoDTO?> =
        moshi.adapter(
            ZzimPageInfoDTO::class.java,
            emptySet(),
            "paging"
        )

    override fun toString(): String = "GeneratedJsonAdapter(ZzimListResultDTO)"

    override fun fromJson(reader: JsonReader): ZzimListResultDTO {
        var zzims: List<ZzimDTO?>? = null
        var paging: ZzimPageInfoDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zzims = nullableListOfNullableZzimDTOAdapter.fromJson(reader)
                1 -> paging = nullableZzimPageInfoDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ZzimListResultDTO(
            zzims = zzims,
            paging = paging,
        )
    }

    /**
     * Both names are always written. A null list or paging object is emitted as JSON null, or
     * dropped, according to the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ZzimListResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("zzims")
        nullableListOfNullableZzimDTOAdapter.toJson(writer, value_.zzims)

        writer.name("paging")
        nullableZzimPageInfoDTOAdapter.toJson(writer, value_.paging)

        writer.endObject()
    }
}
